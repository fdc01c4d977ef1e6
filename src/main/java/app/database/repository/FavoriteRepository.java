/*
 * Exposes operations on the favorite table as RxJava sources that touch the database only when
 * subscribed. Each method rejects a null argument at once through Kotlin's parameter check and
 * then wraps a task object. Reads become Observables built from LoadFavoritesTask or
 * IsFavoriteCheck. Writes become Completables built from an Action, either InsertFavoriteTask or
 * DeleteFavoriteTask. No scheduler is applied here, so the work runs on whatever thread
 * subscribes.
 */
package app.database.repository;

import android.content.Context;

import app.model.FavoriteModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class FavoriteRepository {
    /**
     * Emits a single list holding every favorite, in the reverse of the query's row order, and
     * then completes.
     */
    public final Observable<ArrayList<FavoriteModel>> loadFavorites(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        Observable<ArrayList<FavoriteModel>> observable = Observable.create(new LoadFavoritesTask(context));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.create { emit\u2026er.onComplete()\n        }");
        return observable;
    }

    public final Completable insertFavorite(Context context, FavoriteModel insertModel) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (insertModel == null) {
            Intrinsics.checkNotNullParameter(insertModel, "insertModel");
            throw null;
        }
        InsertFavoriteTask task = new InsertFavoriteTask(insertModel, context);
        ObjectHelper.requireNonNull(task, "run is null");
        // RxJavaPlugins.onAssembly lets an installed assembly hook wrap the Completable. With no
        // hook installed, it returns the CompletableFromAction unchanged.
        Completable completable = RxJavaPlugins.onAssembly(new CompletableFromAction(task));
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026).insert(model)\n        }");
        return completable;
    }

    /**
     * Emits true if a row with this videoid exists and false otherwise, then completes, so exactly
     * one value arrives.
     */
    public final Observable<Boolean> isFavorite(Context context, String id) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (id == null) {
            Intrinsics.checkNotNullParameter(id, "id");
            throw null;
        }
        Observable<Boolean> observable = Observable.create(new IsFavoriteCheck<Boolean>(context, id));
        Intrinsics.checkNotNullExpressionValue(observable, "Observable.create<Boolea\u2026r.onComplete()\n\n        }");
        return observable;
    }

    /**
     * Completes once the row is deleted. A model with a null videoid makes the Completable signal
     * an error when subscribed, not when it is built.
     */
    public final Completable deleteFavorite(Context context, FavoriteModel deleteModel) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        if (deleteModel == null) {
            Intrinsics.checkNotNullParameter(deleteModel, "deleteModel");
            throw null;
        }
        DeleteFavoriteTask task = new DeleteFavoriteTask(context, deleteModel);
        ObjectHelper.requireNonNull(task, "run is null");
        Completable completable = RxJavaPlugins.onAssembly(new CompletableFromAction(task));
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026odel.videoid!!)\n        }");
        return completable;
    }
}
