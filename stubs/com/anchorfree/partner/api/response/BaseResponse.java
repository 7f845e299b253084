// Stand-in for the VPN SDK's BaseResponse (not served); it does no VPN work.
package com.anchorfree.partner.api.response;

public class BaseResponse {
    public String result;
    public String error;

    public String getResult() { return result; }

    public String getError() { return error; }
}
