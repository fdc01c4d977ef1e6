// Stand-in for a Play services ads parcel helper (short name c.h.b.a.e.a.OR): writes an interface's binder.
package c.h.b.a.e.a;

import android.os.IInterface;
import android.os.Parcel;

public class OR {

    // writeStrongInterface(parcel, interface)
    public static void a(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
