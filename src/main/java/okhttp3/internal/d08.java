/*
 * Implements qh9 by ignoring the given value and handing a new empty JSONObject to the object
 * returned by source.a().
 */
package okhttp3.internal;

import org.json.JSONObject;

public final class d08 implements qh9 {
  public final fm8 a;

  public d08(fm8 source) {
    this.a = source;
  }

  @Override
  public final vg2 a(Object value) {
    // The argument never reaches the result, so every call behaves the same for any value,
    // including null.
    return a.a().a(new JSONObject());
  }
}
