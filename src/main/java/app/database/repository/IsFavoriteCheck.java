package app.database.repository;

import android.content.Context;

import com.db.AppDatabase;

import app.database.dao.FavoriteDao;
import app.database.dao.FavoriteDaoImpl;
import app.model.FavoriteEntity;

import e.a.f_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Emits exactly one Boolean, then completes: false when no row has this id, true otherwise.
 */
public final class IsFavoriteCheck<T> implements f_2<T> {
    public final Context context;
    public final String id;

    @Override
    public final void a(e.a.e_2<T> observableEmitter) {
        // A null emitter fails before the database is opened.
        if (observableEmitter == null) {
            Intrinsics.checkNotNullParameter(observableEmitter, "emitter");
            throw null;
        }
        AppDatabase db = AppDatabase.getInstance(context);
        if (db == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        FavoriteDao favDao = db.favoriteDao();
        String id = this.id;
        // A null result means no row with this id.
        FavoriteEntity entity = ((FavoriteDaoImpl) favDao).getFavoriteById(id);
        Object obj = false;
        if (entity == null) {
            e.a.e.e.b.b_2.a_2 emitter = (e.a.e.e.b.b_2.a_2) observableEmitter;
            emitter.a(obj);
            emitter.a();
        } else {
            obj = true;
            e.a.e.e.b.b_2.a_2 emitter = (e.a.e.e.b.b_2.a_2) observableEmitter;
            emitter.a(obj);
            emitter.a();
        }
    }

    public IsFavoriteCheck(Context context, String id) {
        this.context = context;
        this.id = id;
    }
}
