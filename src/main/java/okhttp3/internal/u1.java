/*
 * Reads one boolean from an Android Parcel through Parcel.readBoolean, which needs API level 29.
 */
package okhttp3.internal;

import android.os.Parcel;

public final class u1 {
    public static boolean a(Parcel parcel) {
        return parcel.readBoolean();
    }
}
