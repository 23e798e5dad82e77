/*
 * Stateless singleton reader that reads a key from JSON through JsonParsers.read, with no
 * validator or converter, logging through the environment. NamedBooleanValue keeps INSTANCE as its
 * stringReader.
 */
package app.ads.internal;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StringReader extends Lambda<String> implements ValueReader<String, JSONObject, ParsingEnvironment, String> {

    public static final StringReader INSTANCE = new StringReader();

    StringReader() {
        super(3);
    }

    @Override
    public final String read(String key, JSONObject json, ParsingEnvironment env) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(env, "env");
        Object value = JsonParsers.read(json, key, env.getLogger(), env);
        Intrinsics.checkNotNullExpressionValue(value, "read(json, key, env.logger, env)");
        // A stored value that is not a String throws ClassCastException at this cast.
        return (String)value;
    }
}
