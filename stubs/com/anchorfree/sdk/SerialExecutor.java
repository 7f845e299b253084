// Stand-in for the VPN SDK's SerialExecutor (not served); it does no VPN work.
package com.anchorfree.sdk;

import java.util.concurrent.ExecutorService;

public class SerialExecutor {
    public SerialExecutor(ExecutorService executor) {}
}
