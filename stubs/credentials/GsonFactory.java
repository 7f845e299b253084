// Stand-in for the VPN SDK's GsonFactory (not served); it does no VPN work.
package credentials;

import com.google.gson.Gson;

public class GsonFactory {
    public static Gson create() { return new Gson(); }
}
