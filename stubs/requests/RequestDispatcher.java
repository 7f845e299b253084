// Stand-in for the VPN SDK's RequestDispatcher (not served); it does no VPN work.
package requests;

public interface RequestDispatcher {
}
