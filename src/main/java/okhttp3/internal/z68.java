/*
 * Function that passes each input, cast to vl7, with the stored ku8 to c78.e and returns its vg2,
 * letting JSONException propagate.
 */
package okhttp3.internal;

import org.json.JSONException;

public final class z68 implements qh9 {
  public final c78 a;
  public final ku8 b;

  public z68(c78 parser, ku8 context) {
    this.a = parser;
    this.b = context;
  }

  @Override
  public final vg2 a(Object object) throws JSONException {
    return a.e(b, (vl7) object);
  }
}
