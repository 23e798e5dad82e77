/*
 * A shared, stateless three-argument function that reads the value at a key of a JSON object
 * through JsonParsers.read and returns it as a String; ValueTemplate keeps it as READ_STRING.
 */
package app.ads.internal;

import org.json.JSONObject;

final class StringValueReader extends Lambda<String> implements Function3<String, JSONObject, ParsingEnvironment, String> {
    public static final StringValueReader INSTANCE = new StringValueReader();

    StringValueReader() {
        super(3);
    }

    @Override
    public final String invoke(String key, JSONObject json, ParsingEnvironment env) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(env, "env");
        Object read = JsonParsers.read(json, key, env.getLogger(), env);
        Intrinsics.checkNotNullExpressionValue(read, "read(json, key, env.logger, env)");
        // A non-String result throws ClassCastException here, and a null read result fails the
        // check above.
        return (String) read;
    }
}
