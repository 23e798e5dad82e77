/*
 * Singleton three-argument reader for an optional Uri expression under the key. It converts with
 * getUriParser, where the other Uri reader uses stringToUri, and returns the result without a
 * default.
 */
package app.ads.internal;

import android.net.Uri;

import org.json.JSONObject;

final class UrlReader extends Lambda<Expression<Uri>> implements Function3<String, JSONObject, ParsingEnvironment, Expression<Uri>> {

  public static final UrlReader INSTANCE = new UrlReader();

  UrlReader() {
    super(3);
  }

  @Override
  public final Expression<Uri> invoke(String key, JSONObject json, ParsingEnvironment env) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(json, "json");
    Intrinsics.checkNotNullParameter(env, "env");
    return (Expression<Uri>) JsonParsers.readOptionalExpression(json, key, ValueConverters.getUriParser(), env.getLogger(), env, PropertyDefaults.TYPE_HELPER_URI);
  }
}
