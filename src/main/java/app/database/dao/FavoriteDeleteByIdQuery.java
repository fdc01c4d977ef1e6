package app.database.dao;

import b.s.q;
import b.s.t;

/**
 * One parameter, the videoid; an id with no row matches nothing.
 */
public class FavoriteDeleteByIdQuery extends t {

    public FavoriteDeleteByIdQuery(FavoriteDaoImpl favoriteDaoImpl, q roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String c() {
        return "DELETE from favorite WHERE videoid = ?";
    }

}
