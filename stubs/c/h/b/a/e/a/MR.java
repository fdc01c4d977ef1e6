// Stand-in for a Play services ads binder proxy base (short name c.h.b.a.e.a.MR, like gms BaseProxy).
package c.h.b.a.e.a;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class MR {
    private final IBinder remote;
    private final String descriptor;

    public MR(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    // obtainAndWriteInterfaceToken()
    public Parcel a() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    // transactAndReadException(code, data): a RemoteException comes back wrapped in a RuntimeException.
    public Parcel b(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            reply.recycle();
            throw new RuntimeException(e);
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
