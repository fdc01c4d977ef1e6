// Stand-in for androidx.room.RoomDatabase (short name b.s.q): Room 2.1 behaviour written on android.database.sqlite, with no invalidation tracker.
package b.s;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import java.util.List;

public abstract class q {
    // Set by the generated subclass when the database opens.
    protected volatile b.t.a.b_2 mDatabase;
    // RoomDatabase.Callback list; may be null.
    protected List<q.b_2> mCallbacks;
    protected r mOpenHelper;
    // The connection handed to internalInitInvalidationTracker; no tracker is kept.
    private volatile b.t.a.b_2 trackedDatabase;

    protected void init(r openHelper) {
        mOpenHelper = openHelper;
    }

    // The open helper's writable database, wrapped once per SQLiteDatabase.
    public b.t.a.a.b_2 getWritable() {
        b();
        return mOpenHelper.wrap(mOpenHelper.getWritableDatabase());
    }

    // assertNotSuspendingTransaction(): here only checks that init() ran.
    public void b() {
        if (mOpenHelper == null) {
            throw new IllegalStateException("The database has no open helper; init() was not called.");
        }
    }

    // beginTransaction()
    public void c() {
        getWritable().b.beginTransaction();
    }

    // setTransactionSuccessful()
    public void k() {
        getWritable().b.setTransactionSuccessful();
    }

    // endTransaction()
    public void e() {
        getWritable().b.endTransaction();
    }

    // query(SupportSQLiteQuery): runs the SQL with the query's bound values (a null value binds NULL).
    public Cursor query(final s query) {
        SQLiteDatabase.CursorFactory factory = new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery program) {
                for (int i = 0; i < query.args.length; i++) {
                    if (query.args[i] == null) {
                        program.bindNull(i + 1);
                    } else {
                        program.bindString(i + 1, query.args[i]);
                    }
                }
                return new SQLiteCursor(driver, editTable, program);
            }
        };
        return getWritable().b.rawQueryWithFactory(factory, query.sql, null, null);
    }

    // compileStatement(sql)
    public b.t.a.f_2 compileStatement(String sql) {
        return getWritable().c(sql);
    }

    protected void internalInitInvalidationTracker(b.t.a.b_2 db) {
        trackedDatabase = db;
    }

    // RoomDatabase.Callback: hooks run when the database is created and opened.
    public abstract static class b_2 {

        // onCreate(db)
        public void a(b.t.a.b_2 db) {
        }

        // onOpen(db)
        public void b(b.t.a.b_2 db) {
        }
    }
}
