// Stand-in for the VPN SDK's InvalidTransportException (not served); it does no VPN work.
package com.anchorfree.sdk.exceptions;

import exceptions.VpnException;

public class InvalidTransportException extends VpnException {
    public InvalidTransportException() { super("Invalid transport"); }
}
