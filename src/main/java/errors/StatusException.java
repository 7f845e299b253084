/*
 * Error type that passes its message and code to VpnServiceException, code first.
 */
package errors;

import exceptions.VpnServiceException;

public class StatusException extends VpnServiceException {


    public StatusException(String message, int errorCode) {
        super(errorCode, message);
    }
}
