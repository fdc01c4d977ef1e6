/*
 * Turns a FavoriteEntity into an insert on the favorite table. Room compiles createQuery() once
 * and calls bind() for each entity before it executes the statement.
 */
package app.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.FavoriteEntity;

public class FavoriteInsertAdapter extends EntityInsertionAdapter<FavoriteEntity> {

    public FavoriteInsertAdapter(FavoriteDaoImpl favoriteDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        // videoid is the primary key, so OR REPLACE makes a second insert with an existing videoid
        // overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `favorite`(`videoid`,`ix`,`te`,`tl`,`dn`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, FavoriteEntity fav) {
        // Bind positions 1 to 5 follow the column list in createQuery(). A null field gets
        // bindNull in place of a value.
        if (fav.videoid == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, fav.videoid);
        }
        if (fav.ix == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, fav.ix);
        }
        if (fav.te == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, fav.te);
        }
        if (fav.tl == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, fav.tl);
        }
        // dn goes through bindLong and has no null branch, unlike the four text positions.
        statement.bindLong(5, fav.getDn());
    }
}
