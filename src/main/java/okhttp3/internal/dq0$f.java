/*
 * Singleton reader for a string at the given key, checked by validator j from dq0.l() and cast to
 * String. dq0 uses it as o to resolve "variable".
 */
package okhttp3.internal;

import org.json.JSONObject;

final class dq0$f extends df2<String> implements h02<String, JSONObject, tv2, String> {

   public static final dq0$f d = new dq0$f();


   dq0$f() {
      super(3);
   }

   @Override
   public final String a(String key, JSONObject json, tv2 env) {
      bc2.h(key, "key");
      bc2.h(json, "json");
      bc2.h(env, "env");
      j14 validator = dq0.l();
      yv2 logger = env.a();
      // This is the same call shape as dq0$e plus a validator, so a value the validator rejects
      // takes whatever path td2.r defines.
      Object value = td2.r(json, key, validator, logger, env);
      bc2.g(value, "read(json, key, VARIABLE\u2026LIDATOR, env.logger, env)");
      return (String)value;
   }
}
