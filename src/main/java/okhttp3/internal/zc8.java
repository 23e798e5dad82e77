/*
 * Rebuilds a zzen from a Parcel by reading tagged fields up to the end position given by k83.J.
 */
package okhttp3.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzen;

public final class zc8 implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = k83.J(parcel);
        // Fields missing from the parcel keep these defaults: 0, null and 0.
        int firstInt = 0;
        String text = null;
        int secondInt = 0;
        while (parcel.dataPosition() < end) {
            int header = k83.C(parcel);
            int fieldId = k83.v(header);
            if (fieldId == 1) {
                firstInt = k83.E(parcel, header);
            } else if (fieldId == 2) {
                secondInt = k83.E(parcel, header);
            } else if (fieldId != 3) {
                k83.I(parcel, header);
            } else {
                text = k83.p(parcel, header);
            }
        }
        k83.u(parcel, end);
        // Argument order matters: field 1 is first, field 2 is second and the string from field 3
        // is third.
        return new zzen(firstInt, secondInt, text);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzen[size];
    }
}
