/*
 * Singleton reader that fetches the string under key from json through td2.r. It validates the
 * value with z70.g() and passes env.a() as the logger, and the result is cast to String.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class z70$b extends df2<String> implements h02<String, JSONObject, tv2, String> {
  public static final z70$b d = new z70$b();

  z70$b() {
    super(3);
  }

  @Override
  public final String a(String key, JSONObject json, tv2 env) {
    bc2.h(key, "key");
    bc2.h(json, "json");
    bc2.h(env, "env");
    Object value = td2.r(json, key, z70.g(), env.a(), env);
    bc2.g(value, "read(json, key, ID_VALIDATOR, env.logger, env)");
    return (String)value;
  }
}
