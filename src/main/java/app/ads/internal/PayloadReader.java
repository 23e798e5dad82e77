/*
 * Singleton three-argument reader that returns the optional raw JSON object under the key, cast to
 * JSONObject, with no conversion, validation or default.
 */
package app.ads.internal;

import org.json.JSONObject;

final class PayloadReader extends Lambda<JSONObject> implements Function3<String, JSONObject, ParsingEnvironment, JSONObject> {

  public static final PayloadReader INSTANCE = new PayloadReader();

  PayloadReader() {
    super(3);
  }

  @Override
  public final JSONObject invoke(String key, JSONObject json, ParsingEnvironment env) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(json, "json");
    Intrinsics.checkNotNullParameter(env, "env");
    return (JSONObject)JsonParsers.readOptional(json, key, env.getLogger(), env);
  }
}
