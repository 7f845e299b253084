// Stand-in for the VPN SDK's BinderExecutor (not served); it does no VPN work.
package util;

import java.util.concurrent.Executor;

public class BinderExecutor implements Executor {
    @Override
    public void execute(Runnable command) { command.run(); }
}
