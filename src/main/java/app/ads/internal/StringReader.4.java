/*
 * Singleton three-argument function that reads the value under a key of a JSON object through
 * JsonParsers.read with the environment's logger and returns it as a String; it is created once in
 * the static initializer.
 */
package app.ads.internal;

import org.json.JSONObject;

final class StringReader extends Lambda<String> implements Function3<String, JSONObject, ParsingEnvironment, String> {
    public static final StringReader instance;

    StringReader() {
        super(3);
    }

    public final String invoke(String key, JSONObject json, ParsingEnvironment env) {
        Preconditions2.checkNotNullParameter(key, "key");
        Preconditions2.checkNotNullParameter(json, "json");
        Preconditions2.checkNotNullParameter(env, "env");
        Object value = JsonParsers.read(json, key, env.getLogger(), env);
        Preconditions2.checkNotNullExpressionValue(value, "read(json, key, env.logger, env)");
        // A non-String value fails this cast with ClassCastException.
        return (String)value;
    }

    static {
        StringReader reader = new StringReader();
        instance = reader;
    }
}
