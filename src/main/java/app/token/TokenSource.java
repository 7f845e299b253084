package app.token;

import app.task.TokenTask;

/**
 * Listener declares no methods, so addListener delivers no callbacks through this interface.
 */
public interface TokenSource {
    String getToken();

    TokenTask<String> getTokenTask();

    void addListener(Listener listener);

    interface Listener {
    }
}
