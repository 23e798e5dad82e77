/*
 * Adapts a callback: invoke casts the incoming data to r9 and hands it to pq.d0, together with the
 * request parameters and handler captured at construction.
 */
package okhttp3.internal;

public final class xm4 implements com.yandex.mobile.ads.impl.fc0.a {
   public final com.yandex.mobile.ads.impl.r9.a a;
   public final com.yandex.mobile.ads.impl.fp b;

   public xm4(com.yandex.mobile.ads.impl.r9.a requestParams, com.yandex.mobile.ads.impl.fp responseHandler) {
      this.a = requestParams;
      this.b = responseHandler;
   }

   @Override
   public final void invoke(Object adData) {
      // Data of any other type throws ClassCastException here.
      com.yandex.mobile.ads.impl.pq.d0(this.a, this.b, (com.yandex.mobile.ads.impl.r9)adData);
   }
}
