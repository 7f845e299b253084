// Stand-in for the VPN SDK's ExtendedVpnException (not served); it does no VPN work.
package exceptions;

import java.util.Map;

public class ExtendedVpnException extends VpnException {
    public final Map<String, String> extras;

    public ExtendedVpnException(Map<String, String> extras, VpnException cause) {
        super(cause);
        this.extras = extras;
    }
}
