/*
 * Declares three remote calls: one returns an identifier string and two return flags. Each can
 * fail with RemoteException.
 */
package evritix;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdInterface extends IInterface {

    String getAdId() throws RemoteException;

    boolean isAdTrackingLimited(boolean flag) throws RemoteException;

    boolean isLimitAdTrackingEnabled() throws RemoteException;

}
