/*
 * Singleton reader that fetches the value under the given key through td2.q using the
 * environment's logger. It casts the result to String, so a non-string value throws
 * ClassCastException.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class dx$c extends df2<String> implements h02<String, JSONObject, tv2, String> {

   public static final dx$c d = new dx$c();
      dx$c() {
         super(3);
      }

      @Override
      public final String a(String key, JSONObject json, tv2 env) {
         bc2.h(key, "key");
         bc2.h(json, "json");
         bc2.h(env, "env");
         Object value = td2.q(json, key, env.a(), env);
         bc2.g(value, "read(json, key, env.logger, env)");
         return (String)value;
      }
}
