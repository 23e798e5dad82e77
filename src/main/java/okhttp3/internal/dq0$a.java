/*
 * Singleton three-argument reader that pulls a boolean expression from the JSON at the given key.
 * dq0 stores it as k and uses it to resolve allow_empty.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class dq0$a extends df2<hv1<Boolean>> implements h02<String, JSONObject, tv2, hv1<Boolean>> {

   public static final dq0$a d = new dq0$a();


   dq0$a() {
      super(3);
   }

   @Override
   public final hv1<Boolean> a(String key, JSONObject json, tv2 env) {
      bc2.h(key, "key");
      bc2.h(json, "json");
      bc2.h(env, "env");
      // dq0.j(), built from Boolean.FALSE, is passed into the read and is also used as the
      // fallback below.
      hv1 expression = td2.H(json, key, sv2.a(), env.a(), env, dq0.j(), cy3.a);
      // Falls back to the default when the key is absent
      if (expression == null) {
         expression = dq0.j();
      }

      return expression;
   }
}
