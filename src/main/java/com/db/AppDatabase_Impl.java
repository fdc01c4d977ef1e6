package com.db;

import android.content.Context;

import app.database.FavoriteDbCallback;
import app.database.dao.FavoriteDao;
import app.database.dao.FavoriteDaoImpl;

import java.util.List;

/**
 * The database as Room generates it: its open helper hands FavoriteDbCallback the schema steps.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile FavoriteDaoImpl favoriteDao;

    public AppDatabase_Impl(Context context) {
        init(new b.s.r(context, "favorite.db", new FavoriteDbCallback(this, 1)));
    }

    @Override
    public FavoriteDao favoriteDao() {
        if (favoriteDao == null) {
            synchronized (this) {
                if (favoriteDao == null) {
                    favoriteDao = new FavoriteDaoImpl(this);
                }
            }
        }
        return favoriteDao;
    }

    public static List<b.s.q.b_2> getCreateCallbacks(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<b.s.q.b_2> getCreateCallbacksForSize(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<b.s.q.b_2> getCreateCallbacksForItem(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<b.s.q.b_2> getOpenCallbacks(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<b.s.q.b_2> getOpenCallbacksForSize(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<b.s.q.b_2> getOpenCallbacksForItem(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static void setDatabase(AppDatabase_Impl db, b.t.a.b_2 connection) {
        db.mDatabase = connection;
    }

    public static void internalInitInvalidationTracker(AppDatabase_Impl db, b.t.a.b_2 connection) {
        db.internalInitInvalidationTracker(connection);
    }
}
