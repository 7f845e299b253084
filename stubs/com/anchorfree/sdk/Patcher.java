// Stand-in for the VPN SDK's Patcher (not served); it does no VPN work.
package com.anchorfree.sdk;

import android.content.Context;

public class Patcher {
    public Patcher(Context context) {}
}
