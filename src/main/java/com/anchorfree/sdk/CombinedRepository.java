/*
 * Merges the CNL configs of several sources into one list, appending each source's configs in list
 * order for the given carrier.
 */
package com.anchorfree.sdk;

import java.util.ArrayList;
import java.util.List;

import util.Log;

/**
 * CNL repository that combines several config sources under one unit.
 */
public class CombinedRepository implements CnlConfigSource {

    public final static Log LOG = Log.forTag("CombinedCnlRepository");

    public final List<CnlConfigSource> repositories;

    public CombinedRepository(List<CnlConfigSource> repositories) {
        this.repositories = repositories;
    }

    @Override
    public List<CnlConfig> loadCnlConfigs(String carrierId) {
        List<CnlConfig> configs = new ArrayList<>();
        for (CnlConfigSource repository : repositories) {
            // A source that throws, or returns null so that addAll throws, is logged and skipped;
            // if every source fails, the result is an empty list.
            try {
                List<CnlConfig> sourceConfigs = repository.loadCnlConfigs(carrierId);
                configs.addAll(sourceConfigs);
            } catch (Throwable e) {
                LOG.e(e);
            }
        }
        return configs;
    }
}
