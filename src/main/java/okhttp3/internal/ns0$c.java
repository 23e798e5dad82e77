/*
 * Singleton three-argument reader that checks key, json and env for null, then reads the key from
 * json as a String through td2.q with the env logger. The result is checked with bc2.g before the
 * cast.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class ns0$c extends df2<String> implements h02<String, JSONObject, tv2, String> {
  public static final ns0$c d = new ns0$c();
  
  ns0$c() {
    super(3);
  }
  
  @Override
  public final String a(String key, JSONObject json, tv2 env) {
    bc2.h(key, "key");
    bc2.h(json, "json");
    bc2.h(env, "env");
    Object res = td2.q(json, key, env.a(), env);
    bc2.g(res, "read(json, key, env.logger, env)");
    return (String)res;
  }
}
