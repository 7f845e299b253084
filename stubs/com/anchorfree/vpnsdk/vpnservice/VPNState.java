// Stand-in for the VPN SDK's VPNState (not served); it does no VPN work.
package com.anchorfree.vpnsdk.vpnservice;

public enum VPNState { IDLE, CONNECTED }
