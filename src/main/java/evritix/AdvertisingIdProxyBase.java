/*
 * Shared binder plumbing for the proxy. It builds request parcels that start with the interface
 * token and sends them through the remote IBinder. transact takes ownership of the request parcel
 * and recycles it. It hands the reply to the caller, who must read it and then recycle it. A
 * RuntimeException during the call recycles the reply before rethrowing. asBinder exposes the
 * wrapped binder.
 */
package evritix;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AdvertisingIdProxyBase implements IInterface
{
    public final IBinder remote;
    public final String descriptor;

    public AdvertisingIdProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        // The token written by obtainRequestParcel comes from this field, not from the constructor
        // argument.
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    public final Parcel obtainRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    public final Parcel transact(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            remote.transact(code, request, reply, 0);
            // readException rethrows an exception the remote side wrote into the reply, so callers
            // read results only after a normal return.
            reply.readException();
        } catch (RuntimeException error) {
            reply.recycle();
            throw error;
        } finally {
            request.recycle();
        }

        return reply;
    }

    @Override
    public final IBinder asBinder()
    {
        return this.remote;
    }
}
