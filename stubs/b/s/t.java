// Stand-in for androidx.room.SharedSQLiteStatement (short name b.s.t): one compiled statement shared under a lock flag.
package b.s;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class t {
    // mLock
    public final AtomicBoolean a = new AtomicBoolean(false);
    // mStmt
    public volatile b.t.a.f_2 c_4;
    private final q database;

    public t(q database) {
        this.database = database;
    }

    // createQuery()
    public abstract String c();

    // acquire(): the shared statement when free, else a fresh one.
    public b.t.a.f_2 a() {
        database.b();
        if (a.compareAndSet(false, true)) {
            if (c_4 == null) {
                c_4 = database.compileStatement(c());
            }
            return c_4;
        }
        return database.compileStatement(c());
    }

    // release(statement)
    public void a(b.t.a.f_2 statement) {
        if (statement == c_4) {
            a.set(false);
        }
    }
}
