package app.database.repository;

import android.content.Context;

import b.s.t;
import b.t.a.f_2;

import com.db.AppDatabase;

import app.database.dao.FavoriteDao;
import app.database.dao.FavoriteDaoImpl;
import app.model.FavoriteModel;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes the row whose videoid matches the model. A null database or videoid ends the run with an
 * exception before any SQL runs.
 */
public final class DeleteFavoriteTask implements Action {
    public final Context context;
    public final FavoriteModel model;

    @Override
    public final void run() {
        AppDatabase db = AppDatabase.getInstance(context);
        if (db == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        FavoriteDao favoriteDao = db.favoriteDao();
        String videoid = model.videoid;
        if (videoid == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The cast fails with ClassCastException if favoriteDao() returns another implementation.
        FavoriteDaoImpl favoriteDaoImpl = (FavoriteDaoImpl) favoriteDao;
        favoriteDaoImpl.database.b();
        f_2 statement = favoriteDaoImpl.deleteByIdQuery.a();
        statement.a(1, videoid);
        favoriteDaoImpl.database.c();
        b.t.a.a.g_2 oStm = (b.t.a.a.g_2) statement;
        try {
            oStm.a();
            favoriteDaoImpl.database.k();
        } catch (Throwable th) {
            favoriteDaoImpl.database.e();
            favoriteDaoImpl.deleteByIdQuery.a(statement);
            throw th;
        }
        // e() runs on both paths: in the catch before the rethrow, and here after success.
        favoriteDaoImpl.database.e();
        // Releases the shared statement if it is the one that was acquired.
        t deleteQuery = favoriteDaoImpl.deleteByIdQuery;
        if (oStm == deleteQuery.c_4) {
            deleteQuery.a.set(false);
        }
    }

    public DeleteFavoriteTask(Context context, FavoriteModel model) {
        this.context = context;
        this.model = model;
    }
}
