/*
 * Parcelable creator that rebuilds a zzbmk from a parcel written as a field-tagged object: field 1
 * is a String, field 2 a Bundle, and any other field id is skipped. A field missing from the
 * parcel leaves its value null in the new object.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzbmk;

public final class BundleParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The returned position marks the end of this object's data and bounds the loop below.
      int end = ParcelReader.readObjectHeader(parcel);
      String stringValue = null;
      Bundle bundle = null;

      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readFieldHeader(parcel);
         // If a field id appears twice, the later value overwrites the earlier one.
         switch(ParcelReader.getFieldId(header)) {
         case 1:
            stringValue = ParcelReader.readString(parcel, header);
            break;
         case 2:
            bundle = ParcelReader.readBundle(parcel, header);
            break;
         default:
            ParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Closes the object using the same end position read at the start.
      ParcelReader.finishObjectHeader(parcel, end);
      return new zzbmk(stringValue, bundle);
   }

   @Override
   public final Object[] newArray(int n) {
      return new zzbmk[n];
   }
}
