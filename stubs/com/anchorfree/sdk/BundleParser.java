// Stand-in for the VPN SDK's BundleParser (not served); it does no VPN work.
package com.anchorfree.sdk;

import android.os.Bundle;
import com.anchorfree.partner.api.response.Credentials;
import com.google.gson.Gson;

public class BundleParser {
    public BundleParser(Gson gson) {}

    public ParsedBundle parse(Bundle bundle) { return new ParsedBundle(); }

    public Credentials credentials(Bundle bundle) { return null; }
}
