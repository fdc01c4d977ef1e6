// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteStatement (short name b.t.a.a.g_2): wraps android.database.sqlite.SQLiteStatement.
package b.t.a.a;

import android.database.sqlite.SQLiteStatement;

public class g_2 implements b.t.a.f_2 {
    private final SQLiteStatement statement;

    public g_2(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override
    public void a(int index) {
        statement.bindNull(index);
    }

    @Override
    public void a(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void a(int index, long value) {
        statement.bindLong(index, value);
    }

    // executeUpdateDelete()
    public int a() {
        return statement.executeUpdateDelete();
    }

    // executeInsert()
    @Override
    public long b() {
        return statement.executeInsert();
    }
}
