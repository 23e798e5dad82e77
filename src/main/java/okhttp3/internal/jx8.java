/*
 * Reads a zzfgk from a Parcel by walking tagged fields until the end offset from k83.J, then calls
 * k83.u with that offset. Fields 1 to 4, 6 and 7 are ints and field 5 is a string; absent fields
 * stay 0 or null.
 */
package okhttp3.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzfgk;

public final class jx8 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = k83.J(parcel);
    int value1 = 0;
    int value2 = 0;
    int value3 = 0;
    int value4 = 0;
    int value6 = 0;
    int value7 = 0;
    String text = null;
    while (parcel.dataPosition() < end) {
      int header = k83.C(parcel);
      switch (k83.v(header)) {
        case 1:
          value1 = k83.E(parcel, header);
          break;
        case 2:
          value2 = k83.E(parcel, header);
          break;
        case 3:
          value3 = k83.E(parcel, header);
          break;
        case 4:
          value4 = k83.E(parcel, header);
          break;
        case 5:
          text = k83.p(parcel, header);
          break;
        case 6:
          value6 = k83.E(parcel, header);
          break;
        case 7:
          value7 = k83.E(parcel, header);
          break;
        // Unknown field ids are skipped with k83.I, so a parcel that carries extra fields still
        // reads.
        default:
          k83.I(parcel, header);
          break;
      }
    }
    k83.u(parcel, end);
    // Arguments follow field id order, with the string in fifth place.
    return new zzfgk(value1, value2, value3, value4, text, value6, value7);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzfgk[size];
  }
}
