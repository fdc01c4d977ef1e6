/*
 * Wires the favorites database together. createOpenHelper passes FavoriteDbCallback to the open
 * helper for schema version 1. The invalidation tracker watches the favorite table, favoriteDao
 * creates the data access object once, and the static accessors let code outside this class reach
 * the protected callback list, the connection and the tracker set-up.
 */
package com.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.FavoriteDbCallback;
import app.database.dao.FavoriteDao;
import app.database.dao.FavoriteDaoImpl;

import java.util.List;

/**
 * The database as Room generates it: its open helper hands FavoriteDbCallback the schema steps.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile makes a fully built dao visible to every thread once the check in favoriteDao sees
     * it as non-null.
     */
    private volatile FavoriteDaoImpl favoriteDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration, new FavoriteDbCallback(this, 1), "7f5eb82e6518f4e3803d833f1574da18", "7f5eb82e6518f4e3803d833f1574da18");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the favorite table is watched for changes.
        return new InvalidationTracker(this, "favorite");
    }

    @Override
    public void clearAllTables() {
        // This fails on the main thread, so the delete never blocks the UI.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction lets the delete either complete or roll back as a whole.
            // endTransaction in finally closes it even when the delete throws.
            super.beginTransaction();
            db.execSQL("DELETE FROM `favorite`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public FavoriteDao favoriteDao() {
        // Double-checked locking: the lock is taken only while no dao exists, and the second check
        // stops a waiting thread from creating another one.
        if (favoriteDao == null) {
            synchronized (this) {
                if (favoriteDao == null) {
                    favoriteDao = new FavoriteDaoImpl(this);
                }
            }
        }
        return favoriteDao;
    }

    /**
     * All six accessors return the same mCallbacks list, so create and open notices go to the same
     * callbacks.
     */
    public static List<RoomDatabase.Callback> getCreateCallbacks(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getCreateCallbacksForSize(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getCreateCallbacksForItem(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getOpenCallbacks(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getOpenCallbacksForSize(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getOpenCallbacksForItem(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static void setDatabase(AppDatabase_Impl db, SupportSQLiteDatabase connection) {
        // Sets the connection the database works through.
        db.mDatabase = connection;
    }

    public static void internalInitInvalidationTracker(AppDatabase_Impl db, SupportSQLiteDatabase connection) {
        db.internalInitInvalidationTracker(connection);
    }
}
