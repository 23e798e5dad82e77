/*
 * Rebuilds a zzc from a Parcel of tagged fields. It reads the header to learn where the object
 * ends, then reads fields until that position, assigning each one by its id and skipping ids it
 * does not know. Finally it builds the zzc from the collected values. Fields missing from the
 * parcel keep their defaults: null for the strings, intent and binder, and false for the flag.
 */
package app.ads.internal;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.zzc;

public final class OverlayConfigCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = ParcelReader.readHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        Intent intent = null;
        IBinder readBinder = null;
        boolean flag = false;
        // The loop uses readHeader as the end position of this object's data, so it stops at the
        // object's boundary even if more data follows.
        while (parcel.dataPosition() < readHeader) {
            int header = ParcelReader.readFieldHeader(parcel);
            // Ids 2 to 11 match the zzc constructor arguments in order. Id 1 and any other id go
            // to skipUnknownField, so unknown fields are passed over instead of being misread.
            switch (ParcelReader.getFieldId(header)) {
                case 2:
                    str = ParcelReader.readString(parcel, header);
                    break;
                case 3:
                    str2 = ParcelReader.readString(parcel, header);
                    break;
                case 4:
                    str3 = ParcelReader.readString(parcel, header);
                    break;
                case 5:
                    str4 = ParcelReader.readString(parcel, header);
                    break;
                case 6:
                    str5 = ParcelReader.readString(parcel, header);
                    break;
                case 7:
                    str6 = ParcelReader.readString(parcel, header);
                    break;
                case 8:
                    str7 = ParcelReader.readString(parcel, header);
                    break;
                case 9:
                    intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                    break;
                case 10:
                    readBinder = ParcelReader.readBinder(parcel, header);
                    break;
                case 11:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.finishHeader(parcel, readHeader);
        return new zzc(str, str2, str3, str4, str5, str6, str7, intent, readBinder, flag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzc[size];
    }
}
