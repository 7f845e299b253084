package evritix;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the remote service. Each method writes the interface token and any arguments into
 * a request, sends it with a fixed transaction code, reads one result from the reply, and recycles
 * the reply. The codes 1, 2 and 6 must match the numbering the remote implementation expects.
 * transact already recycles the request, so only the reply is recycled here.
 */
public final class AdvertisingIdServiceProxy extends AdvertisingIdProxyBase implements AdvertisingIdInterface
{
    public AdvertisingIdServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public boolean isAdTrackingLimited(boolean flag) throws RemoteException {
        Parcel request = this.obtainRequestParcel();
        // The boolean argument is written after the interface token, which is the order the remote
        // side reads them in.
        ParcelBooleans.write(request, flag);
        Parcel reply = this.transact(2, request);
        boolean result = ParcelBooleans.read(reply);
        reply.recycle();
        return result;
    }

    @Override
    public String getAdId() throws RemoteException {
        Parcel request = this.obtainRequestParcel();
        Parcel reply = this.transact(1, request);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public boolean isLimitAdTrackingEnabled() throws RemoteException {
        Parcel request = this.obtainRequestParcel();
        Parcel reply = this.transact(6, request);
        boolean result = ParcelBooleans.read(reply);
        reply.recycle();
        return result;
    }
}
