/*
 * Singleton two-argument factory that builds a z70 from an environment and JSON. Mask 6 sets both
 * bits 2 and 4, so parent becomes null and topLevel becomes false.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class z70$a extends df2<z70> implements f02<tv2, JSONObject, z70> {
  public static final z70$a d = new z70$a();

  z70$a() {
    super(2);
  }

  @Override
  public final z70 invoke(tv2 env, JSONObject it) {
    bc2.h(env, "env");
    bc2.h(it, "it");
    int mask = 6;
    return new z70(env, null, false, it, mask, null);
  }
}
