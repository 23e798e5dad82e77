/*
 * Converter whose result comes from the provider's SignalSource, which is looked up again on each
 * convert call and asked to fetch the stored zzbwa request; the future from fetch is returned as
 * is.
 */
package app.ads.internal;

import com.google.android.gms.internal.ads.zzbwa;

public final class RequestHandler2 implements Converter {
   public final Provider2 provider;
   public final zzbwa request;

   public RequestHandler2(Provider2 provider, zzbwa request) {
      this.provider = provider;
      this.request = request;
   }

   @Override
   public final FutureResult convert(Object input) {
      ErrorCodeException error = (ErrorCodeException)input;
      return ((SignalSource)this.provider.get()).fetch(this.request);
   }
}
