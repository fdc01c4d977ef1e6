// Stand-in for androidx.room.EntityInsertionAdapter (short name b.s.b_2).
package b.s;

public abstract class b_2 extends t {

    public b_2(q database) {
        super(database);
    }

    // bind(statement, entity)
    public abstract void a(b.t.a.f_2 statement, Object entity);

    // insert(entity)
    public void a(Object entity) {
        b.t.a.f_2 statement = a();
        try {
            a(statement, entity);
            statement.b();
        } finally {
            a(statement);
        }
    }
}
