/*
 * Singleton two-argument function that checks env and json with bc2.h and then parses them through
 * xn3.b.a into an xn3.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class xn3$a extends df2<xn3> implements f02<tv2, JSONObject, xn3> {
   public static final xn3$a d = new xn3$a();

   xn3$a() {
      super(2);
   }

   @Override
   public final xn3 invoke(tv2 env, JSONObject json) {
      bc2.h(env, "env");
      bc2.h(json, "it");
      return xn3.b.a(env, json);
   }
}
