// Stand-in for the VPN SDK's VpnServiceException (not served); it does no VPN work.
package exceptions;

public class VpnServiceException extends VpnException {
    public final int code;

    public VpnServiceException(int code, String message) {
        super(message);
        this.code = code;
    }
}
