/*
 * Reads a zzbma from a Parcel by walking tagged fields until the end offset from k83.J. Fields 1
 * and 4 are strings, 2 is a boolean and 3 is an int, and any other id is skipped with k83.I.
 * Missing fields keep their defaults of null, false or 0, and k83.u is then called with the end
 * offset.
 */
package okhttp3.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbma;

public final class jw5 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = k83.J(parcel);
    String firstString = null;
    int number = 0;
    String secondString = null;
    boolean flag = false;
    while (parcel.dataPosition() < end) {
      int header = k83.C(parcel);
      int fieldId = k83.v(header);
      if (fieldId == 1) {
        firstString = k83.p(parcel, header);
      } else if (fieldId == 2) {
        flag = k83.w(parcel, header);
      } else if (fieldId == 3) {
        number = k83.E(parcel, header);
      } else if (fieldId != 4) {
        k83.I(parcel, header);
      } else {
        secondString = k83.p(parcel, header);
      }
    }
    k83.u(parcel, end);
    return new zzbma(firstString, flag, number, secondString);
  }

  @Override
  public final Object[] newArray(int size) {
    return new zzbma[size];
  }
}
