/*
 * Runs FavoriteDbCallback against a blank in-memory SQLite database. It checks that the callback
 * creates, drops and validates the favorite table, and that it rejects a table of another shape.
 * It also checks that pre-migration drops only triggers with the FTS sync prefix, and that create
 * and open reach the database's registered callbacks only after a list is set.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavoriteDbCallbackTest {
    /**
     * A null name makes the database in-memory. The empty callback leaves it with no tables, so
     * each test sees only what it creates.
     */
    private final SupportSQLiteDatabase db = new FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                    .name(null)
                    .callback(new SupportSQLiteOpenHelper.Callback(1) {
                        @Override public void onCreate(SupportSQLiteDatabase db) { }
                        @Override public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) { }
                    })
                    .build())
            .getWritableDatabase();
    /**
     * This database is not built through Room's builder, so its callback list starts unset until a
     * test sets it.
     */
    private final AppDatabase_Impl database = new AppDatabase_Impl();
    private final FavoriteDbCallback callback = new FavoriteDbCallback(database, 1);

    // android_metadata is the framework's own table (its locale), made when the database opens.
    private List<String> names(String type) {
        List<String> names = new ArrayList<>();
        // Ordering by name gives a fixed order, so each test can compare the list's text form.
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = ? AND name != 'android_metadata' ORDER BY name", new Object[] {type})) {
            while (cursor.moveToNext()) names.add(cursor.getString(0));
        }
        return names;
    }

    @Test
    public void createsDropsAndChecksTheFavoriteTable() {
        callback.createAllTables(db);
        // Creating the tables adds favorite and room_master_table.
        assertEquals("[favorite, room_master_table]", names("table").toString());
        callback.validateMigration(db);
        // Dropping removes favorite but keeps room_master_table.
        callback.dropAllTables(db);
        assertEquals("[room_master_table]", names("table").toString());
        // This favorite table has two columns, which does not match the expected schema.
        // Validation must fail and show both the expected and the found table.
        db.execSQL("CREATE TABLE favorite (videoid TEXT NOT NULL, te TEXT, PRIMARY KEY(videoid))");
        try {
            callback.validateMigration(db);
            fail("a different table passed");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("Expected:\nTableInfo"));
            assertTrue(expected.getMessage().contains("Found:\nTableInfo"));
        }
    }

    @Test
    public void preMigrationDropsOnlyFtsSyncTriggers() {
        callback.createAllTables(db);
        // Only this trigger has the room_fts_content_sync_ prefix, so pre-migration drops it and
        // keeps keep_me.
        db.execSQL("CREATE TRIGGER room_fts_content_sync_favorite AFTER INSERT ON favorite BEGIN SELECT 1; END");
        db.execSQL("CREATE TRIGGER keep_me AFTER INSERT ON favorite BEGIN SELECT 1; END");
        callback.onPreMigrate(db);
        assertEquals("[keep_me]", names("trigger").toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void createAndOpenNotifyTheCallbacks() throws Exception {
        List<String> calls = new ArrayList<>();
        List<RoomDatabase.Callback> callbacks = new ArrayList<>();
        callbacks.add(new RoomDatabase.Callback() {
            @Override public void onCreate(SupportSQLiteDatabase connection) { calls.add("create"); }
            @Override public void onOpen(SupportSQLiteDatabase connection) { calls.add("open"); }
        });
        // With no callback list set yet, onCreate must not fail and must add nothing.
        callback.onCreate(db);
        java.lang.reflect.Field field = RoomDatabase.class.getDeclaredField("mCallbacks");
        field.setAccessible(true);
        // Reflection puts the list into RoomDatabase's protected field.
        field.set(database, callbacks);
        callback.onCreate(db);
        callback.onOpen(db);
        // One create and one open prove that each call reached the list once, in order.
        assertEquals("[create, open]", calls.toString());
    }
}
