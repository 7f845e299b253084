// Stand-in for the VPN SDK's SdkRequestRouter (not served); it does no VPN work.
package com.anchorfree.vpnsdk;

import app.AppContext;
import com.anchorfree.sdk.ApiTokenStore;
import com.anchorfree.sdk.PersistentConfigStore;
import com.google.gson.Gson;
import requests.RequestDispatcher;

public class SdkRequestRouter implements RequestDispatcher {
    public SdkRequestRouter(PersistentConfigStore store, Gson gson, ApiTokenStore tokens, AppContext context) {}
}
