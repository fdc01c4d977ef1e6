package app.database.dao;

import b.s.q;
import b.s.t;

/**
 * Statement with no parameters that removes every favorite row.
 */
public class FavoriteDeleteAllQuery extends t {

    public FavoriteDeleteAllQuery(FavoriteDaoImpl favoriteDaoImpl, q roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String c() {
        return "DELETE from favorite";
    }
}
