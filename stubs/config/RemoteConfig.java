// Stand-in for the VPN SDK's RemoteConfig (not served); it does no VPN work.
package config;

import java.io.Serializable;

public class RemoteConfig implements Serializable {
}
