/*
 * Singleton reader used for bottom-left in i20.a(). It parses the key's JSON value into a Long
 * expression, converting with sv2.c() and checking with i20.r().
 */
package okhttp3.internal;

import org.json.JSONObject;

final class i20$a extends df2<hv1<Long>> implements h02<String, JSONObject, tv2, hv1<Long>> {
   public static final i20$a d = new i20$a();

   i20$a() {
      super(3);
   }

   @Override
   public final hv1<Long> a(String key, JSONObject json, tv2 env) {
      bc2.h(key, "key");
      bc2.h(json, "json");
      bc2.h(env, "env");
      hv1<Long> expression = td2.K(json, key, sv2.c(), i20.r(), env.a(), env, cy3.b);
      return expression;
   }
}
