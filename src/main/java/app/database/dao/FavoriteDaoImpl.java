/*
 * Reads rows of the favorite table through Room and holds the prepared statements that the
 * repository tasks use to write it. The constructor builds an insertion adapter and a delete-by-id
 * statement on the same RoomDatabase. Both are public fields, so the insert and delete tasks reach
 * them directly and run their own transactions. Each read method follows the same steps: acquire a
 * RoomSQLiteQuery, check that no suspending transaction is active, run the query, map each row
 * into a FavoriteEntity by column index, and then close the cursor and release the query.
 */
package app.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.model.FavoriteEntity;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteDaoImpl implements FavoriteDao {
    /**
     * Shared by the queries here and by the repository tasks, which cast the DAO to this class to
     * begin and end transactions on this database.
     */
    public final RoomDatabase database;

    /**
     * InsertFavoriteTask calls insert on this adapter inside a transaction that it opens itself.
     */
    public final EntityInsertionAdapter<FavoriteEntity> insertAdapter;
    /**
     * Reused across deletes: DeleteFavoriteTask acquires it, binds the videoid at position 1, and
     * releases it when done.
     */
    public final SharedSQLiteStatement deleteByIdQuery;

    public FavoriteDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new FavoriteInsertAdapter(this, roomDatabase);
        // The delete-all query is created but not kept.
        new FavoriteDeleteAllQuery(this, roomDatabase);
        this.deleteByIdQuery = new FavoriteDeleteByIdQuery(this, roomDatabase);
    }

    /**
     * Returns every favorite row in the order the cursor yields them. The list is sized up front
     * from the cursor's row count, and an empty table yields an empty list rather than null.
     */
    public List<FavoriteEntity> getAllFavorites() {
        // statement.release() runs in finally after the cursor closes, whether reading succeeds
        // or throws.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM favorite", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            // Each index is looked up by name once, before the loop, so the mapping does not
            // depend on the column order SELECT * returns. A missing column throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "videoid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "ix");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "te");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "tl");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "dn");
            ArrayList<FavoriteEntity> favorites = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The constructor arguments follow the order videoid, ix, te, tl, dn, and dn is
                // the only column read as a long.
                favorites.add(new FavoriteEntity(cursor.getString(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow4), cursor.getLong(columnIndexOrThrow5)));
            }
            return favorites;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns the single matching favorite, or null when no row matches. A null id is bound as SQL
     * NULL, and because videoid = NULL is never true in SQL, that case also returns null.
     */
    public FavoriteEntity getFavoriteById(String id) {
        FavoriteEntity fav;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM favorite WHERE videoid = ?", 1);
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, statement, false);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "videoid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "ix");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "te");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "tl");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "dn");
            // videoid is the table's primary key, so at most one row can match, and only the first
            // row is read.
            if (cursor.moveToFirst()) {
                fav = new FavoriteEntity(cursor.getString(columnIndexOrThrow), cursor.getString(columnIndexOrThrow2), cursor.getString(columnIndexOrThrow3), cursor.getString(columnIndexOrThrow4), cursor.getLong(columnIndexOrThrow5));
            } else {
                fav = null;
            }
            return fav;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
