// Stand-in for the VPN SDK's ConnectionAttemptId (not served); it does no VPN work.
package com.anchorfree.vpnsdk.userprocess;

public class ConnectionAttemptId {
}
