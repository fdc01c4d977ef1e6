package app.database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.db.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room open helper delegate for the favorite table.
 */
public class FavoriteDbCallback extends RoomOpenHelper.Delegate {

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
    public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`videoid` TEXT NOT NULL, `ix` TEXT NOT NULL, `te` TEXT NOT NULL, `tl` TEXT NOT NULL, `dn` INTEGER NOT NULL, PRIMARY KEY(`videoid`))");
        // The favorite table above keys rows by videoid and marks all five columns NOT NULL, so
        // every insert must supply each value.
        // INSERT OR REPLACE keeps a second run of this hook from adding another row with the same
        // id.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7f5eb82e6518f4e3803d833f1574da18')");
    }

    // Drops the favorite table.
    @Override
    public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `favorite`");
    }

    // Notifies the registered callbacks that the database was created.
    @Override
    public void onCreate(SupportSQLiteDatabase connection) {
        // A null callback list means creation notifies nobody.
        if (AppDatabase_Impl.getCreateCallbacks(this.database) != null) {
            int size = AppDatabase_Impl.getCreateCallbacksForSize(this.database).size();
            for (int i = 0; i < size; i++) {
                AppDatabase_Impl.getCreateCallbacksForItem(this.database).get(i).onCreate(connection);
            }
        }
    }

    // Stores the opened database and notifies the registered callbacks.
    @Override
    public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The connection is stored and the invalidation tracker set up before any open callback
        // runs.
        AppDatabase_Impl.setDatabase(this.database, supportSQLiteDatabase);
        AppDatabase_Impl.internalInitInvalidationTracker(this.database, supportSQLiteDatabase);
        if (AppDatabase_Impl.getOpenCallbacks(this.database) != null) {
            int size = AppDatabase_Impl.getOpenCallbacksForSize(this.database).size();
            for (int i = 0; i < size; i++) {
                AppDatabase_Impl.getOpenCallbacksForItem(this.database).get(i).onOpen(supportSQLiteDatabase);
            }
        }
    }

    // Drops the FTS content sync triggers before a migration.
    @Override
    public void onPreMigrate(SupportSQLiteDatabase connection) {
        // All trigger names are read and the cursor closed before any DROP runs, so no statement
        // executes while the sqlite_master query is still open. Only triggers with the prefix
        // room_fts_content_sync_ are dropped; any other trigger is left in place.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    // Checks that the favorite table matches the expected schema.
    @Override
    public void validateMigration(SupportSQLiteDatabase connection) {
        // These five entries must agree with the CREATE statement in createAllTables(), or every
        // open after a migration fails the check below.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(5);
        columns.put("videoid", new TableInfo.Column("videoid", "TEXT", true, 1));
        columns.put("ix", new TableInfo.Column("ix", "TEXT", true, 0));
        columns.put("te", new TableInfo.Column("te", "TEXT", true, 0));
        columns.put("tl", new TableInfo.Column("tl", "TEXT", true, 0));
        columns.put("dn", new TableInfo.Column("dn", "INTEGER", true, 0));
        HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<>(0);
        TableInfo expected = new TableInfo("favorite", columns, foreignKeys, new HashSet<TableInfo.Index>(0));
        TableInfo found = TableInfo.read(connection, "favorite");
        // Any difference between the expected and found table stops with an exception that prints
        // both.
        if (!expected.equals(found)) {
            throw new IllegalStateException("Migration didn't properly handle favorite(com.model.FavoriteModel).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
    }

    // Nothing to do after a migration.
    @Override
    public void onPostMigrate(SupportSQLiteDatabase connection) {
    }
}
