/*
 * Singleton three-argument reader for the required log_id value. It reads the key with the log-id
 * template validator and casts the result to String; checkNotNullExpressionValue fails fast if the
 * read produced null.
 */
package app.ads.internal;

import org.json.JSONObject;

final class LogIdReader extends Lambda<String> implements Function3<String, JSONObject, ParsingEnvironment, String> {

  public static final LogIdReader INSTANCE = new LogIdReader();

  LogIdReader() {
    super(3);
  }

  @Override
  public final String invoke(String key, JSONObject json, ParsingEnvironment env) {
    Intrinsics.checkNotNullParameter(key, "key");
    Intrinsics.checkNotNullParameter(json, "json");
    Intrinsics.checkNotNullParameter(env, "env");
    Object readMethod = JsonParsers.read(json, key, VisibilityActionTemplate.getLogIdTemplateValidator(), env.getLogger(), env);
    Intrinsics.checkNotNullExpressionValue(readMethod, "read(json, key, LOG_ID_VALIDATOR, env.logger, env)");
    return (String)readMethod;
  }
}
