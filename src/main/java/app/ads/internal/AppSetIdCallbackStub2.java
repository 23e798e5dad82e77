/*
 * Binder stub for the IAppSetIdCallback descriptor, which it passes to its parent; each incoming
 * transaction is unpacked into an onResult call.
 */
package app.ads.internal;

import android.os.Parcel;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

public abstract class AppSetIdCallbackStub2 extends AppSetIdCallbackStub implements AppSetIdCallback {
   public AppSetIdCallbackStub2() {
      super("com.google.android.gms.appset.internal.IAppSetIdCallback");
   }

   @Override
   protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      // Only transaction code 1 is handled; any other code returns false, which reports the
      // transaction as not handled.
      if (code != 1) {
         return false;
      } else {
         // The Status must be read before the zzc value because that is their order in the parcel.
         this.onResult(ParcelHelper.readParcelable(data, Status.CREATOR), ParcelHelper.readParcelable(data, zzc.CREATOR));
         return true;
      }
   }
}
