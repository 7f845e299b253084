// Stand-in for the VPN SDK's Session (not served); it does no VPN work.
package session;

public class Session {
}
