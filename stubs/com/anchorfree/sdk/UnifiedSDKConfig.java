// Stand-in for the VPN SDK's UnifiedSDKConfig (not served); it does no VPN work.
package com.anchorfree.sdk;

public class UnifiedSDKConfig {
    public enum CallbackMode { BACKGROUND, BINDER, UI }

    public CallbackMode getMode() { return CallbackMode.UI; }
}
