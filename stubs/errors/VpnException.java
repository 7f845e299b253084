// Stand-in for the VPN SDK's VpnException (not served); it does no VPN work.
package errors;

public class VpnException extends Exception {
    public VpnException(String message) { super(message); }

    public VpnException(Throwable cause) { super(cause); }
}
