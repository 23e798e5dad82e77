/*
 * Adapter that forwards each zzbwa request to the wrapped ow7's b method and returns its vg2
 * result.
 */
package okhttp3.internal;

import com.google.android.gms.internal.ads.zzbwa;

public final class dx7 implements hx7 {
   public final ow7 a;

   public dx7(ow7 delegate) {
      this.a = delegate;
   }

   @Override
   public final vg2 a(zzbwa request) {
      return this.a.b(request);
   }
}
