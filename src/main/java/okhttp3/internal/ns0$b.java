/*
 * Singleton three-argument reader that checks key, json and env for null, then reads the key from
 * json as a t90. The read goes through td2.o with the t90.c.b() creator and the env logger, and
 * the result is checked with bc2.g before the cast.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class ns0$b extends df2<t90> implements h02<String, JSONObject, tv2, t90> {
  public static final ns0$b d = new ns0$b();
  
  ns0$b() {
    super(3);
  }
  
  @Override
  public final t90 a(String key, JSONObject json, tv2 env) {
    bc2.h(key, "key");
    bc2.h(json, "json");
    bc2.h(env, "env");
    Object result = td2.o(json, key, t90.c.b(), env.a(), env);
    bc2.g(result, "read(json, key, DivFixed\u2026CREATOR, env.logger, env)");
    return (t90)result;
  }
}
