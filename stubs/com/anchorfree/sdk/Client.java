// Stand-in for the VPN SDK's Client (not served); it does no VPN work.
package com.anchorfree.sdk;

public class Client {
}
