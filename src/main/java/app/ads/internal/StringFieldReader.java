/*
 * Function object that reads the value stored under a key through JsonParsers.read, logging
 * through the environment's logger, and returns it as a String.
 */
package app.ads.internal;

import org.json.JSONObject;

final class StringFieldReader extends Lambda<String> implements Function3<String, JSONObject, ParsingEnvironment, String> {
    public static final StringFieldReader INSTANCE = new StringFieldReader();

    StringFieldReader() {
        super(3);
    }

    @Override
    public final String invoke(String key, JSONObject json, ParsingEnvironment env) {
        Preconditions2.checkNotNullParameter(key, "key");
        Preconditions2.checkNotNullParameter(json, "json");
        Preconditions2.checkNotNullParameter(env, "env");
        Object parsed = JsonParsers.read(json, key, env.getLogger(), env);
        // A null result is rejected here; a non-String value then fails the cast on return.
        Preconditions2.checkNotNullExpressionValue(parsed, "read(json, key, env.logger, env)");
        return (String) parsed;
    }
}
