// Stand-in for androidx.room.RoomOpenHelper (short name b.s.r): an SQLiteOpenHelper that hands each step to the generated delegate; upgrades are destructive.
package b.s;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class r extends SQLiteOpenHelper {
    private final a_2 delegate;
    // The one wrapper over the current SQLiteDatabase, shared with the RoomDatabase (q).
    private b.t.a.a.b_2 wrapper;

    public r(Context context, String name, a_2 delegate) {
        super(context, name, null, delegate.a);
        this.delegate = delegate;
    }

    synchronized b.t.a.a.b_2 wrap(SQLiteDatabase db) {
        if (wrapper == null || wrapper.b != db) {
            wrapper = new b.t.a.a.b_2(db);
        }
        return wrapper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        b.t.a.a.b_2 w = wrap(db);
        delegate.a(w);
        delegate.c(w);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        b.t.a.a.b_2 w = wrap(db);
        delegate.f(w);
        delegate.b(w);
        delegate.a(w);
        delegate.g(w);
        delegate.e(w);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        delegate.d(wrap(db));
    }

    // RoomOpenHelper.Delegate
    public abstract static class a_2 {
        // version
        public final int a;

        public a_2(int version) {
            this.a = version;
        }

        // createAllTables
        public abstract void a(b.t.a.b_2 db);

        // dropAllTables
        public abstract void b(b.t.a.b_2 db);

        // onCreate
        public abstract void c(b.t.a.b_2 db);

        // onOpen
        public abstract void d(b.t.a.b_2 db);

        // onPostMigrate
        public abstract void e(b.t.a.b_2 db);

        // onPreMigrate
        public abstract void f(b.t.a.b_2 db);

        // validateMigration
        public abstract void g(b.t.a.b_2 db);
    }
}
