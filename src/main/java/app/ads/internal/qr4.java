/*
 * Parcelable creator that reads a TelemetryData as a run of tagged fields. Field 1 holds the int
 * version, field 2 holds the MethodInvocation list, and any other id is skipped.
 */
package app.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;

public final class qr4 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validate = k83.J(parcel);
    ArrayList methodInvocations = null;
    int version = 0;

    // validate is the end position of this object's data. Fields are read until that position is
    // reached, and skipping unknown ids keeps extra fields from breaking the read.
    while (parcel.dataPosition() < validate) {
      int header = k83.C(parcel);
      switch (k83.v(header)) {
        case 1: version = k83.E(parcel, header); break;
        case 2: methodInvocations = k83.t(parcel, header, MethodInvocation.CREATOR); break;
        default : k83.I(parcel, header);
      }
    }
    k83.u(parcel, validate);
    // A field that never appears keeps its default: version 0, or a null list.
    return new TelemetryData(version, methodInvocations);
  }

  @Override
  public final Object[] newArray(int size) {
    return new TelemetryData[size];
  }
}
