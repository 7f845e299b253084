// Stand-in for the VPN SDK's VpnException (not served); it does no VPN work.
package exceptions;

public class VpnException extends errors.VpnException {
    public VpnException(String message) { super(message); }

    public VpnException(Throwable cause) { super(cause); }

    public static VpnException cast(Throwable t) { return t instanceof VpnException ? (VpnException) t : new VpnException(t); }
}
