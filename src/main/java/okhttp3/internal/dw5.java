/*
 * Binder stub for the callback named by the descriptor string. Transaction code 1 reads a
 * ParcelFileDescriptor from the parcel and passes it to R0. Any other code returns false, so that
 * transaction is reported as not handled.
 */
package okhttp3.internal;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class dw5 extends vg5 implements ew5 {

   public dw5() {
      super("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheCallback");
   }

   @Override
   protected final boolean P5(int code, Parcel data, Parcel reply, int flags) {
      if(code == 1) {
         ParcelFileDescriptor descriptor = (ParcelFileDescriptor)wg5.a(data, ParcelFileDescriptor.CREATOR);
         wg5.c(data);
         this.R0(descriptor);
         return true;
      } else {
         return false;
      }
   }
}
