// Stand-in for the VPN SDK's ReconnectionScheduler (not served); it does no VPN work.
package com.anchorfree.vpnsdk.reconnect;

public class ReconnectionScheduler {
}
