/*
 * Three-argument function object that reads the value under key from a JSON object through
 * JsonParsers.read, logging with the environment's logger, and casts it to String;
 * VariableValueTemplate keeps the shared INSTANCE as its string reader, and null arguments throw
 * at the Intrinsics checks.
 */
package app.ads.internal;

import org.json.JSONObject;

final class StringReader extends Lambda<String>implements Function3<String, JSONObject, ParsingEnvironment, String> {
    public static final StringReader INSTANCE = new StringReader();

    StringReader() {
        super(3);
    }

    @Override // app.ads.internal.Function3
    public final String invoke(String key, JSONObject json, ParsingEnvironment env) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(env, "env");
        Object read = JsonParsers.read(json, key, env.getLogger(), env);
        Intrinsics.checkNotNullExpressionValue(read, "read(json, key, env.logger, env)");
        return (String) read;
    }
}
