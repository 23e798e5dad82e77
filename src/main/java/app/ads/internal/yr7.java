/*
 * Rebuilds a zzdu from a Parcel by walking field headers up to the end position read first,
 * keeping the int from field 2 and skipping every other field.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzdu;

public final class yr7 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = k83.J(parcel);
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = k83.C(parcel);
            // Only field 2 carries the value; every other field is skipped.
            if (k83.v(header) != 2) {
                k83.I(parcel, header);
            } else {
                // If field 2 is absent, i stays 0; if it appears twice, the later value wins.
                i = k83.E(parcel, header);
            }
        }
        k83.u(parcel, end);
        return new zzdu(i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzdu[i];
    }
}
