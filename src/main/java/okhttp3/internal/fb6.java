/*
 * Rebuilds a Feature from a Parcel by reading fields up to the end position taken from the header.
 * Field 1 becomes the name, 2 an int and 3 a long.
 */
package okhttp3.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

public final class fb6 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = k83.J(parcel);
        // Values used when a field is absent: 0 for the int and -1 for the long.
        int oldVersion = 0;
        long version = -1L;
        String name = null;
        while (parcel.dataPosition() < end) {
            int header = k83.C(parcel);
            int fieldId = k83.v(header);
            if (fieldId == 1) {
                name = k83.p(parcel, header);
            } else if (fieldId == 2) {
                oldVersion = k83.E(parcel, header);
            } else if (fieldId != 3) {
                // Ids other than 1, 2 and 3 are skipped, so extra fields do not stop the parse.
                k83.I(parcel, header);
            } else {
                version = k83.F(parcel, header);
            }
        }
        k83.u(parcel, end);
        return new Feature(name, oldVersion, version);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
