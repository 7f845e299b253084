package evritix;

import android.os.Parcel;

/** Booleans in a Binder parcel, written and read as an int (1 true, 0 false). */
public final class c_2 {
    private c_2() {}

    public static void a(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean b(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
