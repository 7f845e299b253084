/*
 * Immutable value holding an OS release string, an OS code name and a rooted flag. The constructor
 * rejects null strings, and equals, hashCode and toString all rely on that.
 */
package app.osinfo;

import app.osinfo.SessionData.OsInfo;

/**
 * osCodeName
 * osRelease
 * isRooted: 是否root
 */
public final class OsData extends OsInfo {
    public final String osRelease;
    public final String osCodeName;
    public final boolean rooted;

    public OsData(String osRelease, String osCodeName, boolean rooted) {
        // Null strings throw here, which lets equals, hashCode and toString dereference both
        // fields without checks.
        if (osRelease == null) {
            throw new NullPointerException("Null osRelease");
        }
        this.osRelease = osRelease;
        if (osCodeName == null) {
            throw new NullPointerException("Null osCodeName");
        }
        this.osCodeName = osCodeName;
        this.rooted = rooted;
    }

    @Override
    public boolean isRooted() {
        return this.rooted;
    }

    @Override
    public String getOsCodeName() {
        return this.osCodeName;
    }

    @Override
    public String getOsRelease() {
        return this.osRelease;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any OsInfo and compares through its getters, so an OsData can equal another
        // OsInfo implementation that reports the same three values.
        if (obj instanceof OsInfo) {
            OsInfo other = (OsInfo) obj;
            if (this.osRelease.equals(other.getOsRelease()) && this.osCodeName.equals(other.getOsCodeName()) && this.rooted == other.isRooted()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the multiplier 1000003, letting int overflow wrap. The last
        // step XORs 1231 when rooted and 1237 when not, the same values Boolean.hashCode uses.
        return ((((this.osRelease.hashCode() ^ 1000003) * 1000003) ^ (this.osCodeName.hashCode())) * 1000003) ^ (this.rooted ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "OsData{osRelease=" + this.osRelease + ", osCodeName=" + this.osCodeName + ", isRooted=" + this.rooted + "}";
    }
}
