/*
 * Singleton reader that returns the raw value at the given key, cast to String. Unlike dq0$f, it
 * passes no validator.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class dq0$e extends df2<String> implements h02<String, JSONObject, tv2, String> {

   public static final dq0$e d = new dq0$e();


   dq0$e() {
      super(3);
   }

   @Override
   public final String a(String key, JSONObject json, tv2 env) {
      bc2.h(key, "key");
      bc2.h(json, "json");
      bc2.h(env, "env");
      Object value = td2.q(json, key, env.a(), env);
      bc2.g(value, "read(json, key, env.logger, env)");
      // If the value read is not a String, this cast throws ClassCastException.
      return (String)value;
   }
}
