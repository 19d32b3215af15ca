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
        Parcel obtain = Parcel.obtain();
        // The token lets the receiving side check the descriptor before it reads any arguments.
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    // Sends the request parcel, always recycling it; the reply is recycled only on failure.
    public final Parcel transact(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flags 0 make this a blocking two-way call that fills the reply.
            this.binder.transact(i, parcel, obtain, 0);
            obtain.readException();
            // The caller owns the returned reply and must recycle it.
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
