package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavoriteDbCallbackTest {
    private final SQLiteDatabase sqlite = SQLiteDatabase.openDatabase(":memory:", null, SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    private final b.t.a.a.b_2 db = new b.t.a.a.b_2(sqlite);
    private final AppDatabase_Impl database = new AppDatabase_Impl(RuntimeEnvironment.getApplication());
    private final FavoriteDbCallback callback = new FavoriteDbCallback(database, 1);

    private List<String> names(String type) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = sqlite.rawQuery("SELECT name FROM sqlite_master WHERE type = ? ORDER BY name", new String[] {type})) {
            while (cursor.moveToNext()) names.add(cursor.getString(0));
        }
        return names;
    }

    @Test
    public void createsDropsAndChecksTheFavoriteTable() {
        callback.a(db);
        assertEquals("[favorite, room_master_table]", names("table").toString());
        callback.g(db);
        callback.b(db);
        assertEquals("[room_master_table]", names("table").toString());
        sqlite.execSQL("CREATE TABLE favorite (videoid TEXT NOT NULL, te TEXT, PRIMARY KEY(videoid))");
        try {
            callback.g(db);
            fail("a different table passed");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("Expected:\nTableInfo"));
            assertTrue(expected.getMessage().contains("Found:\nTableInfo"));
        }
    }

    @Test
    public void preMigrationDropsOnlyFtsSyncTriggers() {
        callback.a(db);
        sqlite.execSQL("CREATE TRIGGER room_fts_content_sync_favorite AFTER INSERT ON favorite BEGIN SELECT 1; END");
        sqlite.execSQL("CREATE TRIGGER keep_me AFTER INSERT ON favorite BEGIN SELECT 1; END");
        callback.f(db);
        assertEquals("[keep_me]", names("trigger").toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void createAndOpenNotifyTheCallbacks() throws Exception {
        List<String> calls = new ArrayList<>();
        List<b.s.q.b_2> callbacks = new ArrayList<>();
        callbacks.add(new b.s.q.b_2() {
            @Override public void a(b.t.a.b_2 connection) { calls.add("create"); }
            @Override public void b(b.t.a.b_2 connection) { calls.add("open"); }
        });
        callback.c(db);
        java.lang.reflect.Field field = b.s.q.class.getDeclaredField("mCallbacks");
        field.setAccessible(true);
        field.set(database, callbacks);
        callback.c(db);
        callback.d(db);
        assertEquals("[create, open]", calls.toString());
    }
}
