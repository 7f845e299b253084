// Stand-in for the VPN SDK's ConnectionStatus (not served); it does no VPN work.
package com.anchorfree.vpnsdk.vpnservice;

public class ConnectionStatus {
}
