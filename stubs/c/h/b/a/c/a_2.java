// Stand-in for com.google.android.gms.dynamic.IObjectWrapper (short name c.h.b.a.c.a_2), with its Stub as a_3.
package c.h.b.a.c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {

    // IObjectWrapper.Stub
    public static abstract class a_3 extends Binder implements a_2 {

        public a_3() {
            attachInterface(this, "com.google.android.gms.dynamic.IObjectWrapper");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        // asInterface(binder)
        public static a_2 a(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (local instanceof a_2) {
                return (a_2) local;
            }
            // A remote wrapper: a proxy that only hands back its binder.
            return new a_2() {
                @Override
                public IBinder asBinder() {
                    return binder;
                }
            };
        }
    }
}
