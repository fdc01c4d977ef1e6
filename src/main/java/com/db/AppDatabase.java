package com.db;

import android.content.Context;

import app.database.dao.FavoriteDao;

/**
 * The favorites database: one per application, opened on first use.
 */
public abstract class AppDatabase extends b.s.q {
    private static AppDatabase instance;
    private static Context owner;

    public abstract FavoriteDao favoriteDao();

    public static synchronized AppDatabase getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || owner != application) {
            instance = new AppDatabase_Impl(application);
            owner = application;
        }
        return instance;
    }
}
