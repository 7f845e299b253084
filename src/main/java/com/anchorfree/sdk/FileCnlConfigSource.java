/*
 * Reads CNL rules for a carrier from the file at the path FileLocator builds from the store, the
 * carrier id and "cnl". Gson parses the file's JSON text into a list of CnlConfig.
 */
package com.anchorfree.sdk;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import files.FileReader;

public class FileCnlConfigSource implements CnlConfigSource {

    public final FileReader fileReader;
    public final KeyValueStore storage;

    public FileCnlConfigSource(FileReader fileReader, KeyValueStore storage) {
        this.fileReader = fileReader;
        this.storage = storage;
    }

    @Override
    public List<CnlConfig> loadCnlConfigs(String carrierId) {
        final FileLocator fileLocator = new FileLocator(storage, carrierId, "cnl");
        final File cnlFile = new File(fileLocator.getPath());

        LOG.debug("Check cnl for carrier: %s path: %s length: %d", carrierId, cnlFile.getAbsolutePath(), cnlFile.length());
        // A missing file yields an empty list rather than null.
        if (cnlFile.exists()) {
            String cnlData = fileReader.readText(cnlFile);
            LOG.debug("CNL file read content: %s", cnlData);
            Gson gson = new Gson();
            TypeToken<List<CnlConfig>> typeToken = new TypeToken<List<CnlConfig>>() {
            };
            List<CnlConfig> configs = gson.fromJson(cnlData, typeToken.getType());

            // Gson returns null for empty input, so that case also becomes an empty list. Neither
            // return path gives callers null.
            return configs == null ? new ArrayList<>() : configs;
        }
        return new ArrayList<>();
    }
}
