/*
 * Copies a FavoriteModel into a FavoriteEntity and writes it to the favorite table when run as an
 * RxJava Action. Every model field is checked before the database is opened, so a null videoid,
 * dn, ix, tl or te throws a NullPointerException and nothing is written. The write goes through
 * the DAO's insertion adapter, whose INSERT OR REPLACE overwrites any existing row with the same
 * videoid.
 */
package app.database.repository;

import android.content.Context;

import com.db.AppDatabase;

import app.database.dao.FavoriteDao;
import app.database.dao.FavoriteDaoImpl;
import app.model.FavoriteEntity;
import app.model.FavoriteModel;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class InsertFavoriteTask implements Action {
    public final FavoriteModel model;
    public final Context context;

    @Override
    public final void run() {
        // All five fields are assigned from the model below before the insert, so these
        // constructor arguments never reach the table.
        FavoriteEntity insertEntity = new FavoriteEntity("", "", "", "", 0L);
        String videoid = model.videoid;
        if (videoid == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        insertEntity.videoid = videoid;
        Long dn = model.dn;
        if (dn == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        insertEntity.dn = dn;
        String ix = model.ix;
        if (ix == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        insertEntity.ix = ix;
        String tl = model.tl;
        if (tl == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        insertEntity.tl = tl;
        String te = model.te;
        if (te == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        insertEntity.te = te;
        AppDatabase db = AppDatabase.getInstance(context);
        if (db == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        FavoriteDao favoriteDao = db.favoriteDao();
        // The cast gives direct access to the DAO's database and insertAdapter fields. Any other
        // FavoriteDao implementation would throw ClassCastException here.
        FavoriteDaoImpl favoriteDaoImpl = (FavoriteDaoImpl) favoriteDao;
        favoriteDaoImpl.database.assertNotSuspendingTransaction();
        favoriteDaoImpl.database.beginTransaction();
        // setTransactionSuccessful() runs only if the insert returns normally, while
        // endTransaction() in finally runs on every path.
        try {
            // If the insert throws, the transaction ends without being marked successful, so the
            // write is rolled back and the exception propagates to the Completable.
            favoriteDaoImpl.insertAdapter.insert(insertEntity);
            favoriteDaoImpl.database.setTransactionSuccessful();
        } finally {
            favoriteDaoImpl.database.endTransaction();
        }
    }

    public InsertFavoriteTask(FavoriteModel model, Context context) {
        this.model = model;
        this.context = context;
    }
}
