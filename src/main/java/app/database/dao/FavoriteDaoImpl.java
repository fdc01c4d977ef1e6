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
        Cursor cursor = b.s.b.a_2.a(this.database, statement, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "videoid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "ix");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "te");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "tl");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "dn");
            // Sized to the row count, so the list never grows while reading; an empty table gives
            // an empty list, never null.
            ArrayList<FavoriteEntity> favorites = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments go in the order videoid, ix, te, tl, dn, matching the column lookups
                // above.
                favorites.add(new FavoriteEntity(cursor.getString(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow4), cursor.getLong(columnIndexOrThrow5)));
            }
            return favorites;
        } finally {
            cursor.close();
            statement.b();
        }
    }

    public FavoriteEntity getFavoriteById(String id) {
        FavoriteEntity fav;
        // Since videoid is the primary key, at most one row can match.
        s statement = s.a("SELECT * FROM favorite WHERE videoid = ?", 1);
        if (id == null) {
            statement.a(1);
        } else {
            statement.a(1, id);
        }
        this.database.b();
        Cursor cursor = b.s.b.a_2.a(this.database, statement, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "videoid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "ix");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "te");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "tl");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "dn");
            // Only the first row is read. With no row the result is null, which IsFavoriteCheck
            // reports as false.
            if (cursor.moveToFirst()) {
                fav = new FavoriteEntity(cursor.getString(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow4), cursor.getLong(columnIndexOrThrow5));
            } else {
                fav = null;
            }
            return fav;
        } finally {
            cursor.close();
            statement.b();
        }
    }
}
