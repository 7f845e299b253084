// Stand-in for the VPN SDK's CredentialStore (not served); it does no VPN work.
package storage;

import android.content.Context;
import com.anchorfree.sdk.StorageAdapter;

public class CredentialStore {
    public CredentialStore(Context context, StorageAdapter adapter) {}
}
