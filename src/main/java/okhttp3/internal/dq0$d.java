/*
 * Singleton reader for a string expression at the given key. It checks the value with validator h
 * from dq0.k() and uses the string type helper cy3.c. dq0 uses it as m to resolve label_id.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class dq0$d extends df2<hv1<String>> implements h02<String, JSONObject, tv2, hv1<String>> {

   public static final dq0$d d = new dq0$d();


   dq0$d() {
      super(3);
   }

   @Override
   public final hv1<String> a(String key, JSONObject json, tv2 env) {
      bc2.h(key, "key");
      bc2.h(json, "json");
      bc2.h(env, "env");
      j14 validator = dq0.k();
      yv2 logger = env.a();
      // The logger comes from env.a(), the same source that the boolean readers use.
      hv1 expression = td2.v(json, key, validator, logger, env, cy3.c);
      bc2.g(expression, "readExpression(json, key\u2026 env, TYPE_HELPER_STRING)");
      return expression;
   }
}
