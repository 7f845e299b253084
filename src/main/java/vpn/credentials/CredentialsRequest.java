/*
 * Carries everything one credentials load needs between building the request and calling the bound
 * source: the transport name, the attempt id, the parent attempt id, the server protocol, the
 * parsed connect request, the extras bundle, and the selected source with its binding. It only
 * holds data, and every field is public and mutable.
 */
package vpn.credentials;

import android.os.Bundle;

import com.anchorfree.sdk.ConnectRequest;
import com.anchorfree.vpnsdk.userprocess.ConnectionAttemptId;

import v4.CredentialsSource;

public class CredentialsRequest {
  public String transport;
  public ConnectionAttemptId connectionAttemptId;
  public String parentCaid;
  /**
   * When SwitchableCredentialsSource builds this, the value is the bound transport config's name,
   * which can differ from the protocol that was requested.
   */
  public String serverProtocol;
  public ConnectRequest request;
  public Bundle extras;
  public SourceBinding binding;
  public CredentialsSource source;

  public CredentialsRequest(CredentialsSource source, String transport,
                            ConnectionAttemptId connectionAttemptId, String parentCaid,
                            String serverProtocol, ConnectRequest request, Bundle extras,
                            SourceBinding binding) {
    this.source = source;
    this.transport = transport;
    this.connectionAttemptId = connectionAttemptId;
    this.parentCaid = parentCaid;
    this.serverProtocol = serverProtocol;
    this.request = request;
    this.extras = extras;
    this.binding = binding;
  }
}
