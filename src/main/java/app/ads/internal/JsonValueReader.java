/*
 * A shared, stateless three-argument function that reads the value at a key of a JSON object
 * through JsonParsers.read and returns it as a JSONObject; ValueTemplate keeps it as READ_JSON.
 */
package app.ads.internal;

import org.json.JSONObject;

final class JsonValueReader extends Lambda<JSONObject> implements Function3<String, JSONObject, ParsingEnvironment, JSONObject> {
    public static final JsonValueReader INSTANCE = new JsonValueReader();

    JsonValueReader() {
        // The 3 is the function's arity and matches invoke's three parameters.
        super(3);
    }

    @Override
    public final JSONObject invoke(String key, JSONObject json, ParsingEnvironment env) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(env, "env");
        Object read = JsonParsers.read(json, key, env.getLogger(), env);
        Intrinsics.checkNotNullExpressionValue(read, "read(json, key, env.logger, env)");
        // A result of any other type throws ClassCastException here; a null read result fails the
        // check above.
        return (JSONObject) read;
    }
}
