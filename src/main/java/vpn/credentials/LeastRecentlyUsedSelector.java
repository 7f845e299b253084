/*
 * Orders the servers in a credentials response so that the one picked least recently comes first,
 * keyed by server address, and records when it was picked. The usage state lives in a plain
 * in-memory map held by each selector instance, so the ordering lasts only as long as that
 * instance.
 */
package vpn.credentials;

import com.anchorfree.partner.api.response.Credentials;
import com.anchorfree.partner.api.response.CredentialsServer;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class LeastRecentlyUsedSelector implements ServerSelector {

  /**
   * Maps a server address to the wall-clock milliseconds at which it was last returned first. An
   * address that was never picked is absent and counts as 0.
   */
  public final Map<String, Long> lastUsedTimes = new HashMap<>();

  // Least recently used server goes first and is marked as used now.
  @Override
  public List<CredentialsServer> select(final Credentials credentials) {
    final List<CredentialsServer> servers = new LinkedList<>(credentials.getServers());
    // Collections.sort is stable, so servers with equal times, such as all the never-used ones,
    // keep their incoming order. For example, times {A:0, B:500, C:0} give the order A, C, B.
    Collections.sort(servers, (a, b) -> compareByLastUsed(a, b));
    // The credentials must list at least one server, because on an empty list get(0) throws.
    final CredentialsServer first = servers.get(0);
    lastUsedTimes.put(first.getAddress(), System.currentTimeMillis());
    return servers;
  }

  public final long getLastUsed(String credentialsServerId) {
    final Long lastUsed = lastUsedTimes.get(credentialsServerId);
    return lastUsed == null ? 0L : lastUsed;
  }

  private int compareByLastUsed(final CredentialsServer a, final CredentialsServer b) {
    final String aServerId = a.getAddress();
    final String bServerId = b.getAddress();
    return Long.compare(getLastUsed(aServerId), getLastUsed(bServerId));
  }
}
