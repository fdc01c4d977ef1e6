// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteDatabase (short name b.t.a.a.b_2): wraps android.database.sqlite.SQLiteDatabase.
package b.t.a.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class b_2 implements b.t.a.b_2 {
    // mDelegate
    public final SQLiteDatabase b;

    public b_2(SQLiteDatabase delegate) {
        this.b = delegate;
    }

    // query(sql)
    public Cursor b(String sql) {
        return b.rawQuery(sql, null);
    }

    // compileStatement(sql)
    public g_2 c(String sql) {
        return new g_2(b.compileStatement(sql));
    }
}
