// Stand-in for the VPN SDK's DependencySpecs (not served); it does no VPN work.
package com.anchorfree.sdk.deps;

import com.anchorfree.sdk.KeyValueStore;
import com.anchorfree.sdk.api.ApiClient;
import com.anchorfree.toolkit.clz.ClassSpec;
import requests.RequestDispatcher;

public class DependencySpecs {
    public ClassSpec<ApiClient.ApiClientSpec> apiClientSpec() { return null; }

    public ClassSpec<RequestDispatcher> requestSpec() { return null; }

    public ClassSpec<KeyValueStore> storeSpec() { return null; }
}
