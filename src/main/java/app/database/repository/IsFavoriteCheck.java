/*
 * Answers whether a favorite with the given videoid exists: it looks the row up through the DAO,
 * emits one Boolean, and completes.
 */
package app.database.repository;

import android.content.Context;

import com.db.AppDatabase;

import app.database.dao.FavoriteDao;
import app.model.FavoriteEntity;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class IsFavoriteCheck<T> implements ObservableOnSubscribe<T> {
    public final Context context;
    public final String id;

    @Override
    public final void subscribe(ObservableEmitter<T> observableEmitter) {
        if (observableEmitter == null) {
            Intrinsics.checkNotNullParameter(observableEmitter, "emitter");
            throw null;
        }
        AppDatabase db = AppDatabase.getInstance(context);
        if (db == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        FavoriteDao favoriteDao = db.favoriteDao();
        String id = this.id;
        // getFavoriteById returns null only when no row has this key, and that is the only case
        // that emits false.
        FavoriteEntity entity = favoriteDao.getFavoriteById(id);
        Object result = false;
        // Both branches emit exactly one value and then call onComplete. If the lookup throws, the
        // exception leaves subscribe, and Observable.create turns it into onError.
        if (entity == null) {
            ObservableEmitter emitter = observableEmitter;
            emitter.onNext(result);
            emitter.onComplete();
        } else {
            result = true;
            ObservableEmitter emitter = observableEmitter;
            emitter.onNext(result);
            emitter.onComplete();
        }
    }

    public IsFavoriteCheck(Context context, String id) {
        this.context = context;
        this.id = id;
    }
}
