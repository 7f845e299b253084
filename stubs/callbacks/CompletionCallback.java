// Stand-in for the VPN SDK's CompletionCallback (not served); it does no VPN work.
package callbacks;

public interface CompletionCallback {
    CompletionCallback DEFAULT = new CompletionCallback() {};
}
