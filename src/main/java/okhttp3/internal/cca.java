/*
 * Parcelable creator that rebuilds a ConnectionTelemetryConfiguration by reading tagged fields
 * from a parcel until the end position returned by k83.J. Each header comes from k83.C and its
 * field id from k83.v, and the matching reader fills one local; ids outside 1 to 6 go to k83.I.
 * Fields missing from the parcel keep their defaults of null, false or zero.
 */
package okhttp3.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class cca implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = k83.J(parcel);
        int count = 0;
        RootTelemetryConfiguration rootConfig = null;
        int[] firstCodes = null;
        int[] secondCodes = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = k83.C(parcel);
            // Field ids differ from constructor order: ids 2 and 3 are the two flags, 4 and 6 the
            // two code arrays, and 5 the count, which goes fifth to the constructor.
            switch (k83.v(header)) {
                case 1:
                    rootConfig = k83.o(parcel, header, RootTelemetryConfiguration.CREATOR);
                    break;
                case 2:
                    firstFlag = k83.w(parcel, header);
                    break;
                case 3:
                    secondFlag = k83.w(parcel, header);
                    break;
                case 4:
                    firstCodes = k83.j(parcel, header);
                    break;
                case 5:
                    count = k83.E(parcel, header);
                    break;
                case 6:
                    secondCodes = k83.j(parcel, header);
                    break;
                default:
                    k83.I(parcel, header);
                    break;
            }
        }
        k83.u(parcel, end);
        return new ConnectionTelemetryConfiguration(rootConfig, firstFlag, secondFlag, firstCodes, count, secondCodes);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null.
        return new ConnectionTelemetryConfiguration[i];
    }
}
