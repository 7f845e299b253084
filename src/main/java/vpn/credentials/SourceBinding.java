/*
 * Pairs a transport configuration with the credentials source that serves it. The switchable
 * source reads the config's name and delegates loads to that source.
 */
package vpn.credentials;

import com.anchorfree.sdk.TransportConfig;

import v4.CredentialsSource;

public class SourceBinding {
  public final TransportConfig transportConfig;
  public final CredentialsSource source;

  public SourceBinding(TransportConfig transportConfig, CredentialsSource source) {
    this.transportConfig = transportConfig;
    this.source = source;
  }
}
