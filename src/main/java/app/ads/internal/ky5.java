/*
 * Value type with a Uri and a String field that the only constructor leaves null, so the shared
 * instance c holds no data. equals accepts only ky5 instances and then compares nulls through
 * h89.f; hashCode is 0 for every instance.
 */
package app.ads.internal;

import android.net.Uri;

public final class ky5 {

  public static final ky5 c = new ky5(new hx5());

  public final Uri a;

  public final String b;

  private ky5(hx5 builder) {
    a = null;
    b = null;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof ky5)) {
      return false;
    }

    ky5 other = (ky5) obj;
    return h89.f(null, null) && h89.f((Object) null, (Object) null);
  }

  @Override
  public int hashCode() {
    int result = 0;
    result = 31 * result;
    return 31 * result;
  }

  /**
   * These three constants hold 0, 1 and 2 written in base 36, as strings.
   */
  private static final String d = Integer.toString(0, Character.MAX_RADIX);
  private static final String e = Integer.toString(1, Character.MAX_RADIX);
  private static final String f = Integer.toString(2, Character.MAX_RADIX);
  public static final pda g = gw5.a;
}
