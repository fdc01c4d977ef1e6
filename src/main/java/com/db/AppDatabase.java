/*
 * Gives the single database for the application and builds it on first use. The lock keeps two
 * threads from building it at once.
 */
package com.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.database.dao.FavoriteDao;

/**
 * The favorites database: one per application, opened on first use.
 */
public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase instance;
    private static Context owner;

    public abstract FavoriteDao favoriteDao();

    public static synchronized AppDatabase getInstance(Context context) {
        Context application = context.getApplicationContext();
        // The database is rebuilt only when the application context differs from the one it was
        // built with.
        if (instance == null || owner != application) {
            instance = Room.databaseBuilder(application, AppDatabase.class, "favorite.db").build();
            owner = application;
        }
        return instance;
    }
}
