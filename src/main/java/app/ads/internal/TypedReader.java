/*
 * Singleton three-argument reader that parses an optional nested TypedAction under the key with
 * TypedAction's creator; the result is returned as is, with no default.
 */
package app.ads.internal;

import org.json.JSONObject;

final class TypedReader extends Lambda<TypedAction> implements Function3<String, JSONObject, ParsingEnvironment, TypedAction> {

  public static final TypedReader INSTANCE = new TypedReader();

  TypedReader() {
    super(3);
  }

  @Override
  public final TypedAction invoke(String key, JSONObject json, ParsingEnvironment env) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(json, "json");
    Intrinsics.checkNotNullParameter(env, "env");
    return (TypedAction)JsonParsers.readOptionalObject(json, key, TypedAction.Companion.getCreator(), env.getLogger(), env);
  }
}
