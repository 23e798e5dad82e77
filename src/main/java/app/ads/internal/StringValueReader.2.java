package app.ads.internal;

import org.json.JSONObject;

final class StringValueReader extends Lambda<String> implements Function3<String, JSONObject, ParsingEnvironment, String> {
    public static final StringValueReader INSTANCE = new StringValueReader();

    StringValueReader() {
        super(3);
    }

    @Override // app.ads.internal.Function3
    public final String invoke(String key, JSONObject json, ParsingEnvironment env) {
        Preconditions2.checkNotNullParameter(key, "key");
        Preconditions2.checkNotNullParameter(json, "json");
        Preconditions2.checkNotNullParameter(env, "env");
        Object read = JsonParsers.read(json, key, env.getLogger(), env);
        Preconditions2.checkNotNullExpressionValue(read, "read(json, key, env.logger, env)");
        return (String) read;
    }
}
