/*
 * Gives a token directly or through a Task, and accepts listeners.
 */
package app.token;

import com.google.android.gms.tasks.Task;

public interface TokenSource {
    String getToken();

    Task<String> getTokenTask();

    void addListener(Listener listener);

    interface Listener {
    }
}
