/*
 * Edits an outgoing z2 request: it turns the request's n() part and its nested N() part into
 * builders through k, sets a value from the view config on the inner one, and writes both back
 * through o and r.
 */
package okhttp3.internal;

import com.google.android.gms.internal.ads.p2;
import com.google.android.gms.internal.ads.z1;
import com.google.android.gms.internal.ads.z2;

public final class xo7 implements kk5 {
   public final zu8 a;

   public xo7(zu8 viewConfig) {
      this.a = viewConfig;
   }

   @Override
   public final void a(z2 request) {
      z1 requestBuilder = (z1)request.n().k();
      p2 infoBuilder = (p2)request.n().N().k();

      infoBuilder.n(this.a.b.b.b);
      requestBuilder.o(infoBuilder);
      request.r(requestBuilder);
   }

}
