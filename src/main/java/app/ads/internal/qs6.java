/*
 * Reads test_mode_enabled from a parameter map and passes the result to the store's n. A null or
 * empty value leaves the store unchanged.
 */
package app.ads.internal;

import android.text.TextUtils;

import java.util.Map;

public final class qs6 implements qr6 {
  private final ot7 a;

  qs6(ot7 store) {
    this.a = store;
  }

  @Override
  public final void a(Map params) {
    String string = (String) params.get("test_mode_enabled");
    if (TextUtils.isEmpty(string)) {
      return;
    }
    // The match is exact and case-sensitive. For example, "TRUE" or "1" passes false.
    if (string.equals("true")) {
      a.n(true);
    } else {
      a.n(false);
    }
  }
}
