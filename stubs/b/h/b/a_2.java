// Stand-in for androidx.core.content.ContextCompat (short name b.h.b.a_2): hands getColor to androidx.core.
package b.h.b;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 {

    // getColor(context, id)
    public static int a(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
