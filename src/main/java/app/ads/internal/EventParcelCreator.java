/*
 * Rebuilds a zzcl object from a Parcel that is written as a header-delimited run of tagged fields,
 * and creates zzcl arrays. createFromParcel reads field headers until the parcel position reaches
 * the object end, keeps each known field by its id, and then constructs zzcl from the collected
 * values.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.zzcl;

public final class EventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end bounds the loop below. Fields absent from the parcel keep these
        // defaults, so a parcel holding only field 4 yields zzcl(0, 0, false, thatString, null,
        // null, null, null).
        int end = ParcelReader.validateObjectHeader(parcel);
        long secondLong = 0;
        long firstLong = 0;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        Bundle bundle = null;
        String fourthString = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            // Each header carries a field id: ids 1 and 2 are longs, 3 is a boolean, 4 to 6 and 8
            // are strings, and 7 is a bundle. A repeated id overwrites the earlier value.
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    firstLong = ParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    secondLong = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    firstString = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    secondString = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    thirdString = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    bundle = ParcelReader.readBundle(parcel, header);
                    break;
                case 8:
                    fourthString = ParcelReader.readString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so data that carries extra
                    // fields still parses.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Closes the object using the same end value that validateObjectHeader returned.
        ParcelReader.finishObjectHeader(parcel, end);
        return new zzcl(firstLong, secondLong, flag, firstString, secondString, thirdString, bundle, fourthString);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzcl[i];
    }
}
