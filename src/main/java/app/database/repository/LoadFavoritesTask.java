/*
 * Reads every favorite row through the DAO, copies each FavoriteEntity into a new FavoriteModel,
 * and emits the whole list once before completing. An empty table emits an empty list rather than
 * nothing.
 */
package app.database.repository;

import android.content.Context;

import com.db.AppDatabase;

import app.database.dao.FavoriteDao;
import app.model.FavoriteEntity;
import app.model.FavoriteModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class LoadFavoritesTask<T> implements ObservableOnSubscribe<T> {
    public final Context context;

    @Override
    public final void subscribe(ObservableEmitter<T> observableEmitter) {
        if (observableEmitter == null) {
            Intrinsics.checkNotNullParameter(observableEmitter, "emitter");
            throw null;
        }
        ArrayList<FavoriteModel> models = new ArrayList<>();
        AppDatabase db = AppDatabase.getInstance(this.context);
        if (db == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        FavoriteDao favoriteDao = db.favoriteDao();
        // getAllFavorites has already closed its cursor when it returns, so this loop runs over an
        // in-memory list.
        Iterator<FavoriteEntity> iterator = favoriteDao.getAllFavorites().iterator();
        while (iterator.hasNext()) {
            FavoriteEntity entity = iterator.next();
            FavoriteModel model = new FavoriteModel();
            model.videoid = entity.videoid;
            model.te = entity.te;
            model.tl = entity.tl;
            model.ix = entity.ix;
            model.dn = entity.dn;
            models.add(model);
        }
        // Rows returned as A, B, C are emitted as C, B, A. The SELECT has no ORDER BY, so the
        // starting order is whatever SQLite returns.
        Collections.reverse(models);
        ObservableEmitter emitter = observableEmitter;
        emitter.onNext(models);
        emitter.onComplete();
    }

    public LoadFavoritesTask(Context context) {
        this.context = context;
    }
}
