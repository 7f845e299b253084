package com.anchorfree.sdk;

import be.l0_2;
import be.s_2;

import com.anchorfree.partner.api.ApiRequest;

import java.util.HashMap;

import org.json.JSONObject;

import a3.j_2;
import a3.k_2;

import api.ApiClient;

import api.errors.ApiException;

import handlers.ResponseCallback;

import responses.ApiResponse;

public class IpDetector {

    /**
     * version is 4, 6 or 0, where 0 means the parsed address passed neither check.
     */
    public static class IpInfo {
        public final String ip;
        public final int version;

        public IpInfo(String ip, int version) {
            this.ip = ip;
            this.version = version;
        }

        public int getVersion() {
            return version;
        }
    }

    public final ApiClient apiClient;
    public IpInfo ipInfo = null;

    /**
     * Sends a new request on every call. The value returned is read from the cached field, not
     * from this request's task.
     */
    public j_2<IpInfo> getIpInfo() {
        return requestIpInfo().j(this::readCachedIpInfo);
    }

    private IpInfo readCachedIpInfo(j_2<IpInfo> task) throws Exception {
        return ipInfo;
    }

    private IpInfo cacheIpInfo(j_2<IpInfo> task) throws Exception {
        // we don't catch exceptions here, i.e. cache only successful probes
        if (task.v() != null) {
            ipInfo = task.v();
        }
        return task.v();
    }

    public j_2<IpInfo> requestIpInfo() {
        k_2<IpInfo> completer = new k_2<>();

        apiClient.get("https://api64.ipify.org/?format=json", new HashMap<String, String>(), new ResponseCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiRequest request, ApiResponse response) {
                try {
                    // JSON errors and address parse errors are both wrapped as
                    // IllegalArgumentException. API errors in onError are passed on unchanged.
                    String stringIp = new JSONObject(response.body()).getString("ip");
                    s_2 address = new l0_2(stringIp).t();
                    if (address.X0()) {
                        completer.d(new IpInfo(stringIp, 4));
                    } else if (address.Y0()) {
                        completer.d(new IpInfo(stringIp, 6));
                    } else {
                        completer.d(new IpInfo(stringIp, 0));
                    }
                } catch (Throwable e) {
                    completer.f(new IllegalArgumentException(e));
                }
            }

            @Override
            public void onError(ApiException exception) {
                completer.f(exception);
            }
        });

        // Every result goes through cacheIpInfo, so each successful lookup replaces the cached
        // IpInfo.
        return completer.a().j(this::cacheIpInfo);
    }

    public IpDetector(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
