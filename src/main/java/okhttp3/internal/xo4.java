/*
 * Runnable that, when run, passes the td0 given at construction to the static td0.a.
 */
package okhttp3.internal;

public final class xo4 implements Runnable {
   public final com.yandex.mobile.ads.impl.td0 b;

   public xo4(com.yandex.mobile.ads.impl.td0 reportTask) {
      this.b = reportTask;
   }

   @Override
   public final void run() {
      com.yandex.mobile.ads.impl.td0.a(this.b);
   }
}
