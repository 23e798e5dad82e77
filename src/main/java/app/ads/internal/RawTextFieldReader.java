/*
 * Reads a string from a JSON key and checks it with RawTextTemplate's raw text validator.
 * RawTextTemplate uses this instance as rawTextReader when parse resolves the raw_text_variable
 * field.
 */
package app.ads.internal;

import org.json.JSONObject;

final class RawTextFieldReader extends LambdaBase<String> implements TernaryFunction<String, JSONObject, ParsingEnvironment, String> {
  public static final RawTextFieldReader instance = new RawTextFieldReader();

  RawTextFieldReader() {
    super(3);
  }

  @Override
  public final String invoke(String key, JSONObject json, ParsingEnvironment env) {
    Preconditions2.checkNotNullParameter(key, "key");
    Preconditions2.checkNotNullParameter(json, "json");
    Preconditions2.checkNotNullParameter(env, "env");
    Object value = JsonParsers.readValidated(json, key, RawTextTemplate.getRawTextValidator(), env.getLogger(), env);
    Preconditions2.checkNotNullExpressionValue(value, "read(json, key, RAW_TEXT…LIDATOR, env.logger, env)");
    // A null result from readValidated fails the not-null check before the cast is reached.
    return (String) value;
  }
}
