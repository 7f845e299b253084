/*
 * Receiving end of a Binder interface, registered under the descriptor passed to the constructor.
 * onTransact screens each incoming call and then hands it to dispatchTransaction.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class InterfaceStub extends Binder implements IInterface {
    public InterfaceStub(String name) {
        attachInterface(this, name);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user call range are offered to Binder first
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Calls in the user range must carry this object's descriptor as their token, or
            // enforceInterface throws before dispatch.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Both paths end here: a system code that Binder did not handle, and any user code that
        // passed its token check.
        return dispatchTransaction(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}
