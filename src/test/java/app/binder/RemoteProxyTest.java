/*
 * Checks RemoteProxy against an in-process Binder whose stub echoes the request string or, for
 * code 2, answers with an exception. The tests show three things. The request parcel from
 * obtainParcel already carries the interface token the stub enforces. transact hands back the
 * stub's reply ready to read. An exception written into the reply reaches the caller as a thrown
 * exception with the same message.
 */
package app.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteProxyTest {
    private static final String DESCRIPTOR = "app.binder.IEcho";

    // Echoes the request's string; code 2 replies with an exception instead.
    private final RemoteProxy proxy = new RemoteProxy(new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // This throws unless the parcel starts with DESCRIPTOR's token. Test 1 writes "hi"
            // right after obtainParcel, so the token must already be in the parcel by then.
            data.enforceInterface(DESCRIPTOR);
            if (code == 2) {
                // The proxy side turns this back into a thrown IllegalStateException with the
                // message "refused", as the second test checks.
                reply.writeException(new IllegalStateException("refused"));
            } else {
                reply.writeNoException();
                reply.writeString("echo " + data.readString());
            }
            // Returning true marks the call as handled.
            return true;
        }
    }, DESCRIPTOR);

    @Test
    public void transactReturnsTheRemoteReply() throws Exception {
        Parcel request = proxy.obtainParcel();
        request.writeString("hi");
        Parcel reply = proxy.transact(1, request);

        // The reply is already past the no-exception header, so readString gives the echoed text
        // directly.
        assertEquals("echo hi", reply.readString());
        reply.recycle();
    }

    @Test
    public void transactRethrowsTheRemoteException() {
        Exception e = assertThrows(IllegalStateException.class, () -> proxy.transact(2, proxy.obtainParcel()));
        assertEquals("refused", e.getMessage());
    }
}
