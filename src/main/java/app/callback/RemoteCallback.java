/*
 * Defines a Binder callback with one method, onResult, which carries a Bundle that may be null.
 * Stub is the receiving side: it checks the interface token and rebuilds the Bundle from a
 * presence flag. Proxy is the sending side: it writes the same layout and sends it one-way.
 * asInterface picks between the two for a given binder.
 */
package app.callback;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    abstract class Stub extends Binder implements RemoteCallback {
        public Stub() {
            attachInterface(this, "com.northghost.ucr.IRemoteCallback");
        }

        /**
         * A null binder gives null. A binder in this process answers queryLocalInterface with the
         * Stub itself, so calls skip parceling. A binder in another process gets wrapped in a new
         * Proxy.
         */
        public static RemoteCallback asInterface(IBinder binder) {
            if (binder == null)
                return null;

            IInterface inf = binder.queryLocalInterface("com.northghost.ucr.IRemoteCallback");
            if (inf != null && inf instanceof RemoteCallback)
                return (RemoteCallback) inf;
            else
                return new Proxy(binder);
        }

        public static RemoteCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // IBinder.INTERFACE_TRANSACTION is answered with the descriptor
            // without checking a token. Code 1 is onResult.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                if (code != 1) {
                    return super.onTransact(code, data, reply, flags);
                } else {
                    // Throws SecurityException when the caller's token is not this descriptor, so
                    // no argument is read from a foreign parcel.
                    data.enforceInterface("com.northghost.ucr.IRemoteCallback");
                    Bundle bundle;
                    // The int flag is read first and must match what Proxy.onResult writes: 0
                    // gives a null Bundle, and any other value means a Bundle follows in the
                    // parcel.
                    bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                    onResult(bundle);
                    return true;
                }
            } else {
                reply.writeString("com.northghost.ucr.IRemoteCallback");
                return true;
            }
        }

        public static class Proxy implements RemoteCallback {
            /**
             * Static, so it is shared by every Proxy. It is consulted only after a transact call
             * returns false.
             */
            public static RemoteCallback sDefaultImpl;
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResult(Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.northghost.ucr.IRemoteCallback");
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // With FLAG_ONEWAY there is no reply parcel, and the call returns
                    // without waiting for the remote onResult.
                    if (remote.transact(1, data, null, IBinder.FLAG_ONEWAY))
                        return;

                    // Reached only when transact returns false. If no default is set, nothing
                    // further happens and the method returns normally.
                    if (RemoteCallback.Stub.getDefaultImpl() != null) {
                        RemoteCallback.Stub.getDefaultImpl().onResult(bundle);
                        return;
                    }
                } finally {
                    // Runs on every path, including a RemoteException from transact, so the pooled
                    // parcel is always returned.
                    data.recycle();
                }
            }
        }
    }

    void onResult(Bundle bundle) throws RemoteException;
}
