/*
 * Casts the key to d8 and wraps the value of its Q().d() in a new br9.
 */
package okhttp3.internal;

import com.google.android.gms.internal.ads.d8;

final class xn9 extends at9 {
  xn9(Class keyClass) {
    super(keyClass);
  }

  @Override
  public final Object a(a0a key) {
    d8 proto = (d8) key;
    return new br9(proto.Q().d());
  }
}
