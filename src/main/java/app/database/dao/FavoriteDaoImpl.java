package app.database.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import b.s.q;
import b.s.s;
import b.s.t;

import app.model.FavoriteEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The insert and delete-by-id statements are kept as fields because the repository tasks use them
 * directly.
 */
public final class FavoriteDaoImpl implements FavoriteDao {
    public final q database;

    public final b.s.b_2 insertAdapter;
    public final t deleteByIdQuery;

    public FavoriteDaoImpl(q roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new FavoriteInsertAdapter(this, roomDatabase);
        // The delete-all query is created but not kept.
        new FavoriteDeleteAllQuery(this, roomDatabase);
        this.deleteByIdQuery = new FavoriteDeleteByIdQuery(this, roomDatabase);
    }

    public List<FavoriteEntity> getAllFavorites() {
        // statement.b() runs in finally after the cursor closes, whether reading succeeds or
        // throws.
        s statement = s.a("SELECT * FROM favorite", 0);
        this.database.b();
        Cursor query = b.s.b.a_2.a(this.database, statement, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "videoid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "ix");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "te");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "tl");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "dn");
            // Sized to the row count, so the list never grows while reading; an empty table gives
            // an empty list, never null.
            ArrayList<FavoriteEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Arguments go in the order videoid, ix, te, tl, dn, matching the column lookups
                // above.
                arrayList.add(new FavoriteEntity(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5)));
            }
            return arrayList;
        } finally {
            query.close();
            statement.b();
        }
    }

    public FavoriteEntity getFavoriteById(String str) {
        FavoriteEntity fav;
        // Since videoid is the primary key, at most one row can match.
        s statement = s.a("SELECT * FROM favorite WHERE videoid = ?", 1);
        if (str == null) {
            statement.a(1);
        } else {
            statement.a(1, str);
        }
        this.database.b();
        Cursor query = b.s.b.a_2.a(this.database, statement, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "videoid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "ix");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "te");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "tl");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "dn");
            // Only the first row is read. With no row the result is null, which IsFavoriteCheck
            // reports as false.
            if (query.moveToFirst()) {
                fav = new FavoriteEntity(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getLong(columnIndexOrThrow5));
            } else {
                fav = null;
            }
            return fav;
        } finally {
            query.close();
            statement.b();
        }
    }
}
