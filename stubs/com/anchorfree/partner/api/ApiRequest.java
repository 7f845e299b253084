// Stand-in for the VPN SDK's ApiRequest (not served); it does no VPN work.
package com.anchorfree.partner.api;

public class ApiRequest {
}
