// Stand-in for the VPN SDK's DependencySpecsFactory (not served); it does no VPN work.
package com.anchorfree.sdk.deps;

import app.AppContext;
import com.google.gson.Gson;

public class DependencySpecsFactory {
    public DependencySpecsFactory(AppContext context, Gson gson) {}

    public DependencySpecs create() { return new DependencySpecs(); }
}
