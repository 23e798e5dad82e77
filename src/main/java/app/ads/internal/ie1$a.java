/*
 * Stateless two-argument function that parses a JSON object into an ie1 through the shared parser,
 * always with topLevel false.
 */
package app.ads.internal;

import org.json.JSONObject;

final class ie1$a extends df2<ie1> implements f02<tv2, JSONObject, ie1> {
  public static final ie1$a d = new ie1$a();

  ie1$a() {
    super(2);
  }

  @Override
  public final ie1 invoke(tv2 env, JSONObject json) {
    bc2.h(env, "env");
    bc2.h(json, "it");
    return ie1.b.c(ie1.a_5, env, false, json, 2, null);
  }
}
