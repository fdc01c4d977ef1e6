package app.database;

import android.database.Cursor;

import b.s.b.c_2;
import b.s.q;
import b.s.r;
import b.t.a.b_2;

import app.util.CommonUtils;

import com.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Room open helper delegate for the favorite table.
 */
public class FavoriteDbCallback extends r.a_2 {

    /**
     * The database whose connection and callback lists the create and open hooks read and update.
     */
    public final AppDatabase_Impl database;

    public FavoriteDbCallback(AppDatabase_Impl appDatabase, int version) {
        super(version);
        this.database = appDatabase;
    }

    // Creates the favorite table and Room's master table.
    @Override
    public void a(b_2 supportSQLiteDatabase) {
        ((b.t.a.a.b_2) supportSQLiteDatabase).b.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`videoid` TEXT NOT NULL, `ix` TEXT NOT NULL, `te` TEXT NOT NULL, `tl` TEXT NOT NULL, `dn` INTEGER NOT NULL, PRIMARY KEY(`videoid`))");
        // The favorite table above keys rows by videoid and marks all five columns NOT NULL, so
        // every insert must supply each value.
        b.t.a.a.b_2 _connection = (b.t.a.a.b_2) supportSQLiteDatabase;
        // INSERT OR REPLACE keeps a second run of this hook from adding another row with the same
        // id.
        _connection.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _connection.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f5eb82e6518f4e3803d833f1574da18')");
    }

    // Drops the favorite table.
    @Override
    public void b(b_2 supportSQLiteDatabase) {
        ((b.t.a.a.b_2) supportSQLiteDatabase).b.execSQL("DROP TABLE IF EXISTS `favorite`");
    }

    // Notifies the registered callbacks that the database was created.
    @Override
    public void c(b_2 connection) {
        // A null callback list means creation notifies nobody.
        if (AppDatabase_Impl.getCreateCallbacks(this.database) != null) {
            int size = AppDatabase_Impl.getCreateCallbacksForSize(this.database).size();
            for (int i = 0; i < size; i++) {
                ((q.b_2) AppDatabase_Impl.getCreateCallbacksForItem(this.database).get(i)).a(connection);
            }
        }
    }

    // Stores the opened database and notifies the registered callbacks.
    @Override
    public void d(b_2 supportSQLiteDatabase) {
        // The connection is stored and the invalidation tracker set up before any open callback
        // runs.
        AppDatabase_Impl.setDatabase(this.database, supportSQLiteDatabase);
        AppDatabase_Impl.internalInitInvalidationTracker(this.database, supportSQLiteDatabase);
        if (AppDatabase_Impl.getOpenCallbacks(this.database) != null) {
            int size = AppDatabase_Impl.getOpenCallbacksForSize(this.database).size();
            for (int i = 0; i < size; i++) {
                ((q.b_2) AppDatabase_Impl.getOpenCallbacksForItem(this.database).get(i)).b(supportSQLiteDatabase);
            }
        }
    }

    // Drops the FTS content sync triggers before a migration.
    @Override
    public void f(b_2 connection) {
        // All trigger names are read and the cursor closed before any DROP runs, so no statement
        // executes while the sqlite_master query is still open.
        List<String> arrayList = new ArrayList<>();
        b.t.a.a.b_2 _connection = (b.t.a.a.b_2) connection;
        Cursor query = _connection.b("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
        } finally {
            query.close();
        }
        for (String str : arrayList) {
            // Only triggers with this prefix are dropped; any other trigger is left in place.
            if (str.startsWith("room_fts_content_sync_")) {
                _connection.b.execSQL(CommonUtils.concat("DROP TRIGGER IF EXISTS ", str));
            }
        }
    }

    // Checks that the favorite table matches the expected schema.
    @Override
    public void g(b_2 connection) {
        // These five entries must agree with the CREATE statement in a(), or every open after a
        // migration fails the check below.
        HashMap<String, c_2.a_2> columns = new HashMap<>(5);
        columns.put("videoid", new c_2.a_2("videoid", "TEXT", true, 1));
        columns.put("ix", new c_2.a_2("ix", "TEXT", true, 0));
        columns.put("te", new c_2.a_2("te", "TEXT", true, 0));
        columns.put("tl", new c_2.a_2("tl", "TEXT", true, 0));
        columns.put("dn", new c_2.a_2("dn", "INTEGER", true, 0));
        HashSet<c_2.b_2> foreignKeys = new HashSet<>(0);
        c_2 expected = new c_2("favorite", columns, foreignKeys, new HashSet<c_2.d_2>(0));
        c_2 found = c_2.a(connection, "favorite");
        // Any difference between the expected and found table stops with an exception that prints
        // both.
        if (!expected.equals(found)) {
            throw new IllegalStateException("Migration didn't properly handle favorite(com.model.FavoriteModel).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
    }

    // Nothing to do after a migration.
    @Override
    public void e(b_2 connection) {
    }
}
