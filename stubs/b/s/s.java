// Stand-in for androidx.room.RoomSQLiteQuery (short name b.s.s): holds the SQL and its String/NULL bindings; nothing is pooled.
package b.s;

public class s {
    final String sql;
    // args[i] is the value for placeholder i + 1; null binds NULL.
    final String[] args;

    private s(String sql, int argCount) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    // acquire(sql, argCount)
    public static s a(String sql, int argCount) {
        return new s(sql, argCount);
    }

    // bindNull(index)
    public void a(int index) {
        args[index - 1] = null;
    }

    // bindString(index, value)
    public void a(int index, String value) {
        args[index - 1] = value;
    }

    // release(): nothing to return to a pool.
    public void b() {
    }
}
