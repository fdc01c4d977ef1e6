/*
 * Supplies Room with the SQL that removes every row from the favorite table, which Room compiles
 * as a reusable shared statement.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class FavoriteDeleteAllQuery extends SharedSQLiteStatement {

    public FavoriteDeleteAllQuery(FavoriteDaoImpl favoriteDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE from favorite";
    }
}
