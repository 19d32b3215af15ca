/*
 * Wraps a binder and its interface descriptor so remote calls can be made as parcel transactions.
 * obtainParcel starts a request with the interface token, the caller writes its arguments, and
 * transact sends the request and returns the reply, which the caller then reads and must recycle.
 */
package app.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        // The token comes first so the receiving side can check that the request is meant for the
        // expected interface.
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    // Sends the request parcel, always recycling it; the reply is recycled only on failure.
    public final Parcel transact(int code, Parcel parcel) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, reply, 0);
            // readException throws any exception the remote side wrote into the reply, before the
            // caller reads the reply's values.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
