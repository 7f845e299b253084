/*
 * asInterface turns a binder into an AdvertisingIdInterface. It returns null for a null binder,
 * and returns the local object when the binder lives in this process and implements the interface.
 * In every other case it wraps the binder in an AdvertisingIdServiceProxy.
 */
package evritix;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AdvertisingIdServiceStub extends BinderStubBase implements AdvertisingIdInterface
{
    public static AdvertisingIdInterface asInterface(IBinder binder) {
        if(binder == null) {
            return null;
        }else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            return localInterface instanceof AdvertisingIdInterface ?(AdvertisingIdInterface)localInterface:new AdvertisingIdServiceProxy(binder);
        }
    }
}
