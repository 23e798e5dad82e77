package app.ads.internal;

import org.json.JSONObject;

/**
 * Stateless three-argument function that reads the value under a key in a JSON object through
 * JsonParsers.readString, using the environment's logger, and returns it cast to String.
 */
final class KeyStringReader extends Lambda<String> implements Function3<String, JSONObject, ParsingEnvironment, String> {
    public static final KeyStringReader INSTANCE = new KeyStringReader();

    KeyStringReader() {
        super(3);
    }

    @Override
    public final String invoke(String key, JSONObject it, ParsingEnvironment env) {
        Preconditions2.checkNotNullParameter(key, "key");
        Preconditions2.checkNotNullParameter(it, "json");
        Preconditions2.checkNotNullParameter(env, "env");
        return (String) JsonParsers.readString(it, key, env.getLogger(), env);
    }
}
