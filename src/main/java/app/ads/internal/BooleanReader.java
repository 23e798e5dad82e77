/*
 * Stateless singleton reader that looks up a key in a JSON object and converts the value with the
 * shared boolean converter, logging through the environment's logger. NamedBooleanValue uses
 * INSTANCE as its booleanReader when it resolves "value".
 */
package app.ads.internal;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BooleanReader extends Lambda<Boolean> implements ValueReader<String, JSONObject, ParsingEnvironment, Boolean> {

    public static final BooleanReader INSTANCE = new BooleanReader();

    BooleanReader() {
        // An arity of 3 matches the key, json and env arguments of read.
        super(3);
    }

    @Override
    public final Boolean read(String key, JSONObject json, ParsingEnvironment env) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(env, "env");
        Object value = JsonParsers.readWithConverter(json, key, ValueConverters.getBooleanConverter(), env.getLogger(), env);
        // A null result throws here, so callers never receive null.
        Intrinsics.checkNotNullExpressionValue(value, "read(json, key, ANY_TO_BOOLEAN, env.logger, env)");
        return (Boolean)value;
    }
}
