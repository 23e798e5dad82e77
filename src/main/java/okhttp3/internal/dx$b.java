/*
 * Singleton reader that takes the value under the given key from the JSON object as a Long
 * expression. It passes sv2.c(), the check returned by dx.f(), the environment's logger and the
 * environment to td2.t, and returns what td2.t gives.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class dx$b extends df2<hv1<Long>> implements h02<String, JSONObject, tv2, hv1<Long>> {

   public static final dx$b d = new dx$b();

   dx$b() {
      super(3);
   }

   @Override
   public final hv1<Long> a(String key, JSONObject json, tv2 env) {
      bc2.h(key, "key");
      bc2.h(json, "json");
      bc2.h(env, "env");
      hv1 expression = td2.t(json, key, sv2.c(), dx.f(), env.a(), env, cy3.b);
      bc2.g(expression, "readExpression(json, key\u2026er, env, TYPE_HELPER_INT)");
      return expression;
   }
}
