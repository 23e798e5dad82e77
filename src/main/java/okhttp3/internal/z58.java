/*
 * Result callback for an a68: on success it calls b on the iv6 result, and on failure it converts
 * the throwable into a zze error, reports it and logs it.
 */
package okhttp3.internal;

import com.google.android.gms.ads.internal.client.zze;

final class z58 implements fi9 {
  final a68 a;

  z58(a68 delayedAd) {
    this.a = delayedAd;
  }

  @Override
  public final void b(Object object) {
    ((iv6) object).b();
  }

  @Override
  public final void a(Throwable thr) {
    final zze error = a68.d(a).d().a(thr);
    a68.e(a).b0(error);
    fw8.b(error.d, thr, "DelayedBannerAd.onFailure");
  }
}
