// Stand-in for the VPN SDK's RetryPolicy (not served); it does no VPN work.
package retry;

import java.util.concurrent.TimeUnit;

public class RetryPolicy {
    public RetryPolicy(int retries, long delay, TimeUnit unit) {}
}
