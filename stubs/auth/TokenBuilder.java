// Stand-in for the VPN SDK's TokenBuilder (not served); it does no VPN work.
package auth;

import com.anchorfree.partner.api.response.Credentials;
import java.util.List;

public interface TokenBuilder {
    String buildToken(Credentials credentials, List<String> exclusionList, String country, String virtualLocation, boolean excludeLocalNetworks);
}
