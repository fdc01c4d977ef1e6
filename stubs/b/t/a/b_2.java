// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (short name b.t.a.b_2): a marker; b.t.a.a.b_2 is the real one.
package b.t.a;

public interface b_2 {
}
