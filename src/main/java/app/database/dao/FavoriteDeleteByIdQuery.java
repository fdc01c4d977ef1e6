/*
 * Supplies Room with the SQL that deletes the favorite row whose videoid equals the single
 * parameter, bound at position 1.
 */
package app.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public class FavoriteDeleteByIdQuery extends SharedSQLiteStatement {

    public FavoriteDeleteByIdQuery(FavoriteDaoImpl favoriteDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE from favorite WHERE videoid = ?";
    }

}
