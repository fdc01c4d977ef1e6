// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (short name b.t.a.f_2).
package b.t.a;

public interface f_2 {

    // bindNull(index)
    void a(int index);

    // bindString(index, value)
    void a(int index, String value);

    // bindLong(index, value)
    void a(int index, long value);

    // executeInsert()
    long b();
}
