// Stand-in for the VPN SDK's Logger (not served); it does no VPN work.
package logging;

import android.util.Log;

public class Logger {
    public final String tag;

    public Logger(String tag) { this.tag = tag; }

    public static Logger create(String tag) { return new Logger(tag); }

    public void debug(String format, Object... args) { Log.d(tag, String.format(format, args)); }

    public void debug(Object message) { Log.d(tag, String.valueOf(message)); }

    public void error(Throwable e) { Log.e(tag, "", e); }
}
