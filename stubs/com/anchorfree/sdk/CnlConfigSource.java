// Stand-in for the VPN SDK's CnlConfigSource (not served); it does no VPN work.
package com.anchorfree.sdk;

import java.util.List;
import logging.Logger;

public interface CnlConfigSource {
    Logger LOG = Logger.create("CnlConfigSource");

    List<CnlConfig> loadCnlConfigs(String carrierId);
}
