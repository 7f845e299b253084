/*
 * Contract for turning credentials into an ordered list of their servers, where each
 * implementation decides the order.
 */
package vpn.credentials;

import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.partner.api.response.CredentialsServer;

import java.util.List;

public interface ServerSelector {

  List<CredentialsServer> select(final Credentials credentials);
}
