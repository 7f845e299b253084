// Stand-in for the VPN SDK's HttpClient (not served); it does no VPN work.
package http;

import android.content.Context;

public class HttpClient {
    public static class Builder {
        public enum Dispatcher { BACKGROUND }

        public Builder(Context context) {}

        public Builder setDispatcher(Dispatcher dispatcher) { return this; }

        public HttpClient build() { return new HttpClient(); }
    }
}
