/*
 * Reads the raw value under key with JsonParsers.readField, checks that it is not null and casts
 * it to String, so a value of another type throws ClassCastException. DivAnimation holds this
 * reader as NAME_READER.
 */
package app.ads.internal;

import org.json.JSONObject;

final class ParseStringField extends ArityLambda<String> implements Fn3<String, JSONObject, ParsingEnvironment, String> {

    public static final ParseStringField INSTANCE = new ParseStringField();
    ParseStringField() {
        super(3);
    }

    @Override
    public final String read(
            String key,
            JSONObject json,
            ParsingEnvironment env) {
        Preconditions2.checkNotNullParameter(key, "key");
        Preconditions2.checkNotNullParameter(json, "json");
        Preconditions2.checkNotNullParameter(env, "env");
        Object obj = JsonParsers.readField(json, key, env.getLogger(), env);
        Preconditions2.checkNotNullExpressionValue(obj, "read(json, key, env.logger, env)");
        return (String) obj;
    }
}
