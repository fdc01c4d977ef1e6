package app.database.dao;

import b.s.q;
import b.t.a.f_2;

import app.model.FavoriteEntity;

public class FavoriteInsertAdapter extends b.s.b_2 {

    public FavoriteInsertAdapter(FavoriteDaoImpl favoriteDaoImpl, q roomDatabase) {
        super(roomDatabase);
    }

    @Override // b.s.t
    public String c() {
        // OR REPLACE makes a row with an existing videoid overwrite the old one instead of
        // failing.
        return "INSERT OR REPLACE INTO `favorite`(`videoid`,`ix`,`te`,`tl`,`dn`) VALUES (?,?,?,?,?)";
    }

    @Override // b.s.b_2
    public void a(f_2 statement, Object obj) {
        FavoriteEntity fav = (FavoriteEntity) obj;
        // Bind positions 1 to 5 follow the column list in c(). A null field gets the one-argument
        // call in place of a value.
        if (fav.videoid == null) {
            statement.a(1);
        } else {
            statement.a(1, fav.videoid);
        }
        if (fav.ix == null) {
            statement.a(2);
        } else {
            statement.a(2, fav.ix);
        }
        if (fav.te == null) {
            statement.a(3);
        } else {
            statement.a(3, fav.te);
        }
        if (fav.tl == null) {
            statement.a(4);
        } else {
            statement.a(4, fav.tl);
        }
        // dn is bound with no null check.
        statement.a(5, fav.getDn());
    }
}
