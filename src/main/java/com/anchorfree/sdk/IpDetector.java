/*
 * Looks up the device's public IP through an HTTP JSON call and classifies it as IPv4, IPv6 or
 * neither. requestIpInfo performs the lookup and stores each non-null result in the shared ipInfo
 * field. getIpInfo runs a fresh lookup and then returns whatever is in that field, so after a
 * failed request it yields the last successful answer, or null if there is none.
 */
package com.anchorfree.sdk;

import inet.ipaddr.IPAddress;
import inet.ipaddr.IPAddressString;

import com.anchorfree.partner.api.ApiRequest;

import java.util.HashMap;

import org.json.JSONObject;

import bolts.Task;
import bolts.TaskCompletionSource;

import com.anchorfree.sdk.api.ApiClient;

import api.errors.ApiException;

import handlers.ResponseCallback;

import responses.ApiResponse;

public class IpDetector {

    /**
     * Immutable result: the address text as received, with version 4, 6, or 0 when the parser
     * recognizes neither.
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

    public Task<IpInfo> getIpInfo() {
        // readCachedIpInfo ignores the task's outcome, so errors from the request do not reach the
        // caller.
        return requestIpInfo().continueWith(this::readCachedIpInfo);
    }

    private IpInfo readCachedIpInfo(Task<IpInfo> task) throws Exception {
        return ipInfo;
    }

    private IpInfo cacheIpInfo(Task<IpInfo> task) throws Exception {
        // we don't catch exceptions here, i.e. cache only successful probes
        if (task.getResult() != null) {
            ipInfo = task.getResult();
        }
        return task.getResult();
    }

    public Task<IpInfo> requestIpInfo() {
        TaskCompletionSource<IpInfo> completer = new TaskCompletionSource<>();

        apiClient.get("https://api64.ipify.org/?format=json", new HashMap<String, String>(), new ResponseCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiRequest request, ApiResponse response) {
                try {
                    // A missing body, malformed JSON, a missing ip key or an unparsable address
                    // all throw here and fail the task with IllegalArgumentException.
                    String stringIp = new JSONObject(response.body()).getString("ip");
                    IPAddress address = new IPAddressString(stringIp).toAddress();
                    if (address.isIPv4()) {
                        completer.setResult(new IpInfo(stringIp, 4));
                    } else if (address.isIPv6()) {
                        completer.setResult(new IpInfo(stringIp, 6));
                    } else {
                        completer.setResult(new IpInfo(stringIp, 0));
                    }
                } catch (Throwable e) {
                    completer.setError(new IllegalArgumentException(e));
                }
            }

            @Override
            public void onError(ApiException exception) {
                completer.setError(exception);
            }
        });

        return completer.getTask().continueWith(this::cacheIpInfo);
    }

    public IpDetector(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
