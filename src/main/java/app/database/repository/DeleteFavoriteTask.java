/*
 * Deletes one favorite row, keyed by the model's videoid, when run as an RxJava Action. It gets
 * the app database, casts its DAO to FavoriteDaoImpl to reach the shared delete statement, binds
 * the id, and runs the update inside a transaction before releasing the statement. A null database
 * or a null videoid throws a NullPointerException before any statement is acquired.
 */
package app.database.repository;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.db.AppDatabase;

import app.database.dao.FavoriteDao;
import app.database.dao.FavoriteDaoImpl;
import app.model.FavoriteModel;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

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
        // The cast ties this task to FavoriteDaoImpl, so any other FavoriteDao implementation
        // would throw ClassCastException here.
        FavoriteDaoImpl favoriteDaoImpl = (FavoriteDaoImpl) favoriteDao;
        favoriteDaoImpl.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = favoriteDaoImpl.deleteByIdQuery.acquire();
        statement.bindString(1, videoid);
        favoriteDaoImpl.database.beginTransaction();
        try {
            // A videoid with no matching row deletes nothing, and the transaction still commits
            // without error.
            statement.executeUpdateDelete();
            favoriteDaoImpl.database.setTransactionSuccessful();
        } catch (Throwable th) {
            favoriteDaoImpl.database.endTransaction();
            favoriteDaoImpl.deleteByIdQuery.release(statement);
            throw th;
        }
        // endTransaction() runs on both paths: in the catch before the rethrow, and here after
        // success.
        favoriteDaoImpl.database.endTransaction();
        // Releases the shared statement if it is the one that was acquired.
        favoriteDaoImpl.deleteByIdQuery.release(statement);
    }

    public DeleteFavoriteTask(Context context, FavoriteModel model) {
        this.context = context;
        this.model = model;
    }
}
