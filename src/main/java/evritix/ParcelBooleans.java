/*
 * Writes a boolean as one int and reads it back; reads must match writes in parcel order, and any
 * nonzero int reads as true.
 */
package evritix;

import android.os.Parcel;

/** Booleans in a Binder parcel, written and read as an int (1 true, 0 false). */
public final class ParcelBooleans {
    private ParcelBooleans() {}

    public static void write(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean read(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
