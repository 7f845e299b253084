// Stand-in for the VPN SDK's ApiResponse (not served); it does no VPN work.
package responses;

public class ApiResponse {
    public String body;

    public String body() { return body; }
}
