/*
 * Stateless singleton reader that reads a key from JSON as a string that must pass
 * NamedBooleanValue's lenient name validator, logging through the environment. NamedBooleanValue
 * uses it as nameReader when it resolves "name".
 */
package app.ads.internal;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NameReader extends Lambda<String> implements ValueReader<String, JSONObject, ParsingEnvironment, String> {

    public static final NameReader INSTANCE = new NameReader();

    NameReader() {
        super(3);
    }

    @Override
    public final String read(String key, JSONObject json, ParsingEnvironment env) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(env, "env");
        Object value = JsonParsers.readWithValidator(json, key, NamedBooleanValue.getNameValidatorLenient(), env.getLogger(), env);
        // A null result throws here instead of being returned to the caller.
        Intrinsics.checkNotNullExpressionValue(value, "read(json, key, NAME_VALIDATOR, env.logger, env)");
        return (String)value;
    }
}
