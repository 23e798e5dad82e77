package okhttp3.internal;

/**
 * Supplier whose get() creates a new kr on every call.
 */
public final class dq4 implements com.yandex.mobile.ads.impl.ke1 {
   @Override
   public final Object get() {
      return new com.yandex.mobile.ads.impl.kr();
   }
}
