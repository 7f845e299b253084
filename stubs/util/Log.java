// Stand-in for the VPN SDK's Log (not served); it does no VPN work.
package util;

import logging.Logger;

public class Log extends Logger {
    public Log(String tag) { super(tag); }

    public static Log forTag(String tag) { return new Log(tag); }

    public void e(Throwable e) { error(e); }
}
