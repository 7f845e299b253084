/*
 * Callbacks for a control message and for a session config, each given a CompletionCallback.
 */
package com.anchorfree.sdk;

import callbacks.CompletionCallback;

public interface SessionCallbacks {
    void onMessage(String controlMessage, CompletionCallback callback);
    void onSessionConfig(SessionConfig sessionConfig, CompletionCallback callback);
}
