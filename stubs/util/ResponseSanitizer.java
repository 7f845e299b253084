// Stand-in for the VPN SDK's ResponseSanitizer (not served); it does no VPN work.
package util;

public class ResponseSanitizer {
    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException("empty response");
        return value;
    }
}
