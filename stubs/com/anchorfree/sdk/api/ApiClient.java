// Stand-in for the VPN SDK's ApiClient (not served); it does no VPN work.
package com.anchorfree.sdk.api;

import api.errors.ApiException;
import handlers.ResponseCallback;
import java.util.Map;
import responses.ApiResponse;
import retry.RetryPolicy;

public class ApiClient {
    public void setRetryPolicy(RetryPolicy policy) {}

    public void get(String url, Map<String, String> params, ResponseCallback<ApiResponse> callback) {
        callback.onError(new ApiException("VPN SDK stand-in: no HTTP requests"));
    }

    public static class Builder {
        public ApiClient build() { return new ApiClient(); }
    }

    public static class ApiClientSpec {
        public static final ApiClientSpec DEFAULT = new ApiClientSpec();
    }
}
