/*
 * Reusable three-argument reader that fetches the value under a key from a JSON object and returns
 * it as a String; ColorTemplate holds it as STRING_READER.
 */
package app.ads.internal;

import org.json.JSONObject;

final class StringReader extends Lambda<String> implements Function3<String, JSONObject, ParsingEnvironment, String> {
  public static final StringReader INSTANCE = new StringReader();

  StringReader() {
    super(3);
  }

  @Override
  public final String invoke(String key, JSONObject json, ParsingEnvironment env) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(json, "json");
    Intrinsics.checkNotNullParameter(env, "env");
    Object r = JsonParsers.read(json, key, env.getLogger(), env);
    Intrinsics.checkNotNullExpressionValue(r, "read(json, key, env.logger, env)");
    // The cast throws ClassCastException if the stored value is not a String.
    return (String) r;
  }
}
