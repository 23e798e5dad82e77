/*
 * Singleton reader for a boolean expression at the given key, with no default value. dq0 stores it
 * as l and uses it to resolve "condition".
 */
package okhttp3.internal;

import org.json.JSONObject;

final class dq0$b extends df2<hv1<Boolean>> implements h02<String, JSONObject, tv2, hv1<Boolean>> {

   public static final dq0$b d = new dq0$b();


   dq0$b() {
      super(3);
   }

   @Override
   public final hv1<Boolean> a(String key, JSONObject json, tv2 env) {
      bc2.h(key, "key");
      bc2.h(json, "json");
      bc2.h(env, "env");
      // Unlike dq0$a, this read has no default argument, and the result goes straight to bc2.g.
      hv1 expression = td2.s(json, key, sv2.a(), env.a(), env, cy3.a);
      bc2.g(expression, "readExpression(json, key\u2026env, TYPE_HELPER_BOOLEAN)");
      return expression;
   }
}
