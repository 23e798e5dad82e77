/*
 * Rebuilds a zzbyl from a Parcel by reading tagged fields until the payload's end offset, then
 * passing them to the zzbyl constructor. ParcelReader supplies the end offset, each field header,
 * the id taken from that header and the typed reads. A field that never appears in the parcel
 * keeps its default of null or false.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbyl;

import java.util.ArrayList;

public final class AdConfigParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean flagField4 = false;
        boolean flagField5 = false;
        ArrayList<String> listField6 = null;
        String stringField2 = null;
        String stringField3 = null;
        // The result is compared with dataPosition in the loop, so it acts as the end offset of
        // this object's fields, not as a count of bytes still to read.
        int size = ParcelReader.readSize(parcel);
        boolean flagField7 = false;
        boolean flagField8 = false;
        ArrayList<String> listField9 = null;
        while (parcel.dataPosition() < size) {
            int header = ParcelReader.readHeader(parcel);
            // Ids 2 to 9 fill locals. Any other id, including 1, is skipped by the length in its
            // header, so the read position stays aligned for the next field.
            switch (ParcelReader.getFieldId(header)) {
                default:
                    ParcelReader.skipField(parcel, header);
                    continue;
                case 2:
                    stringField2 = ParcelReader.readString(parcel, header);
                    continue;
                case 3:
                    stringField3 = ParcelReader.readString(parcel, header);
                    continue;
                case 4:
                    flagField4 = ParcelReader.readBoolean(parcel, header);
                    continue;
                case 5:
                    flagField5 = ParcelReader.readBoolean(parcel, header);
                    continue;
                case 6:
                    listField6 = ParcelReader.readStringList(parcel, header);
                    continue;
                case 7:
                    flagField7 = ParcelReader.readBoolean(parcel, header);
                    continue;
                case 8:
                    flagField8 = ParcelReader.readBoolean(parcel, header);
                    continue;
                case 9:
                    listField9 = ParcelReader.readStringList(parcel, header);
                    continue;
            }
        }
        // Closes the read with the same end offset that bounded the loop.
        ParcelReader.finishSize(parcel, size);
        // Arguments follow field ids 2 through 9 in order, not the order in which the locals are
        // declared.
        return new zzbyl(stringField2, stringField3, flagField4, flagField5, listField6, flagField7, flagField8, listField9);
    }

    @Override
    public final Object[] newArray(int i) {
        // Every slot in the returned array starts as null.
        return new zzbyl[i];
    }
}
