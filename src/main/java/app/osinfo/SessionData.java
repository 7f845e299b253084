/*
 * Holds no state; it only scopes the OsInfo contract that implementers fill with the device's
 * details.
 */
package app.osinfo;

/** Static facts of a session, as crash reports carry them. */
public final class SessionData {
    private SessionData() {}

    /** The operating system of the device. */
    public abstract static class OsInfo {
        public abstract String getOsRelease();

        public abstract String getOsCodeName();

        public abstract boolean isRooted();
    }
}
