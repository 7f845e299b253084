/*
 * Lets a service stub be both the Binder object and its interface, because asBinder returns the
 * stub itself.
 */
package evritix;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Base of a local Binder service stub: the stub is its own binder. */
public class BinderStubBase extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
