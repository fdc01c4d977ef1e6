// Stand-in for androidx.room.util.DBUtil (short name b.s.b.a_2): only query.
package b.s.b;

import android.database.Cursor;

import b.s.q;
import b.s.s;

public class a_2 {

    // query(db, query, maybeCopy): the cursor is never copied here.
    public static Cursor a(q db, s query, boolean maybeCopy) {
        return db.query(query);
    }
}
