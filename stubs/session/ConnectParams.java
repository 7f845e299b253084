// Stand-in for the VPN SDK's ConnectParams (not served); it does no VPN work.
package session;

public class ConnectParams extends Session {
    public final boolean keepVpn;
    public final Session session;
    public final String serviceName;

    public ConnectParams(boolean keepVpn, Session session, String serviceName) {
        this.keepVpn = keepVpn;
        this.session = session;
        this.serviceName = serviceName;
    }
}
