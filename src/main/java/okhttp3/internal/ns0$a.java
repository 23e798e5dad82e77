/*
 * Singleton two-argument function that builds an ns0 from env and JSON through the mask
 * constructor. Mask 6 sets both bits 2 and 4, so parent becomes null and topLevel becomes false.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class ns0$a extends df2<ns0> implements f02<tv2, JSONObject, ns0> {
  public static final ns0$a d = new ns0$a();
  
  ns0$a() {
    super(2);
  }
  
  @Override
  public final ns0 invoke(tv2 env, JSONObject it) {
    bc2.h(env, "env");
    bc2.h(it, "it");
    return new ns0(env, null, false, it, 6, null);
  }
}
