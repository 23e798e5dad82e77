/*
 * Singleton reader that returns the value under key from json through td2.E, passing env.a() as
 * the logger and casting the result to JSONObject.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class z70$c extends df2<JSONObject> implements h02<String, JSONObject, tv2, JSONObject> {
  public static final z70$c d = new z70$c();

  z70$c() {
    super(3);
  }

  @Override
  public final JSONObject a(String key, JSONObject json, tv2 env) {
    bc2.h(key, "key");
    bc2.h(json, "json");
    bc2.h(env, "env");
    return (JSONObject)td2.E(json, key, env.a(), env);
  }
}
