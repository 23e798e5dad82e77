/*
 * Reads a string value from a JSON key without a validator, unlike RawTextFieldReader;
 * RawTextTemplate keeps this instance as textReader.
 */
package app.ads.internal;

import org.json.JSONObject;

final class TextFieldReader extends LambdaBase<String> implements TernaryFunction<String, JSONObject, ParsingEnvironment, String> {
  public static final TextFieldReader instance = new TextFieldReader();

  TextFieldReader() {
    super(3);
  }

  @Override
  public final String invoke(String key, JSONObject json, ParsingEnvironment env) {
    Preconditions2.checkNotNullParameter(key, "key");
    Preconditions2.checkNotNullParameter(json, "json");
    Preconditions2.checkNotNullParameter(env, "env");
    Object value = JsonParsers.read(json, key, env.getLogger(), env);
    Preconditions2.checkNotNullExpressionValue(value, "read(json, key, env.logger, env)");
    // A null result from read fails the not-null check before the cast is reached.
    return (String) value;
  }
}
