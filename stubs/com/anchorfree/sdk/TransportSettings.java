// Stand-in for the VPN SDK's TransportSettings (not served); it does no VPN work.
package com.anchorfree.sdk;

public class TransportSettings {
}
