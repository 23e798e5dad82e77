/*
 * Creator that rebuilds a zzbfw from a Parcel. The first k83 call yields an end position. Field
 * headers are then read one by one, and the id taken from each header picks a typed reader. Ids
 * without a case go to k83.I. Fields missing from the parcel keep their defaults of 0, false or
 * null. After the loop, k83.u receives the parcel and the end position, and the eleven values go
 * to the constructor.
 */
package okhttp3.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.internal.ads.zzbfw;

public final class iq5 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = k83.J(parcel);
        int value1 = 0;
        zzfl options = null;
        int value3 = 0;
        boolean flag2 = false;
        int value5 = 0;
        boolean flag4 = false;
        int value8 = 0;
        boolean flag7 = false;
        int value9 = 0;
        int value11 = 0;
        boolean flag10 = false;
        // Reads until the data position reaches the end position. If an id repeats, the later
        // value overwrites the earlier one.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readFieldHeader = k83.C(parcel);
            switch (k83.v(readFieldHeader)) {
                case 1:
                    value1 = k83.E(parcel, readFieldHeader);
                    break;
                case 2:
                    flag2 = k83.w(parcel, readFieldHeader);
                    break;
                case 3:
                    value3 = k83.E(parcel, readFieldHeader);
                    break;
                case 4:
                    flag4 = k83.w(parcel, readFieldHeader);
                    break;
                case 5:
                    value5 = k83.E(parcel, readFieldHeader);
                    break;
                case 6:
                    // Field id 6 is the only nested object, read through zzfl.CREATOR.
                    options = (zzfl) k83.o(parcel, readFieldHeader, zzfl.CREATOR);
                    break;
                case 7:
                    flag7 = k83.w(parcel, readFieldHeader);
                    break;
                case 8:
                    value8 = k83.E(parcel, readFieldHeader);
                    break;
                case 9:
                    value9 = k83.E(parcel, readFieldHeader);
                    break;
                case 10:
                    flag10 = k83.w(parcel, readFieldHeader);
                    break;
                case 11:
                    value11 = k83.E(parcel, readFieldHeader);
                    break;
                default:
                    k83.I(parcel, readFieldHeader);
                    break;
            }
        }
        k83.u(parcel, validateObjectHeader);
        // Arguments follow field ids 1 to 11 in order; ids 2, 4, 7 and 10 are the booleans, and id
        // 6 is the zzfl options.
        return new zzbfw(value1, flag2, value3, flag4, value5, options, flag7, value8, value9, flag10, value11);
    }

    @Override
    public final Object[] newArray(int size) {
        // Allocates an empty typed array of the requested size, as Parcelable.Creator requires.
        return new zzbfw[size];
    }
}
