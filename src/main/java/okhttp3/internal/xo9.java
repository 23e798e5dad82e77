/*
 * Key-format helper for u9: b parses a u9 from the input with mb.a(), a wraps a u9 into a built r9
 * with o set to 0, and c only casts.
 */
package okhttp3.internal;

import com.google.android.gms.internal.ads.mb;
import com.google.android.gms.internal.ads.q9;
import com.google.android.gms.internal.ads.r9;
import com.google.android.gms.internal.ads.u9;
import com.google.android.gms.internal.ads.ya;

final class xo9 extends vr9 {
  xo9(
      yo9 formatProvider,
      Class keyFormatClass) {
    super(keyFormatClass);
    this.b = formatProvider;
  }

  @Override
  public final a0a a(a0a rawKeyFormat) {
    u9 parentKeyFormat = (u9) rawKeyFormat;
    q9 keyFormatPb = r9.M();
    keyFormatPb.n(parentKeyFormat);
    keyFormatPb.o(0);
    return (r9) keyFormatPb.i();
  }

  final yo9 b;

  @Override
  public final a0a b(ya inputStream) {
    return u9.O(inputStream, mb.a());
  }

  @Override
  public final void c(a0a key) {
    // The cast is the only check: a key format that is not a u9 throws ClassCastException.
    u9 format = (u9) key;
  }
}
