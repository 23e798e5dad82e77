/*
 * Function object that reads the entry under key as a TypedValue, letting the creator from
 * TypedValue.PARSER build it from the JSON and logging through the environment;
 * VariableValueTemplate.parse uses the shared INSTANCE to resolve its value field.
 */
package app.ads.internal;

import org.json.JSONObject;

final class TypedValueReader extends Lambda<TypedValue>implements Function3<String, JSONObject, ParsingEnvironment, TypedValue> {
    public static final TypedValueReader INSTANCE = new TypedValueReader();

    TypedValueReader() {
        super(3);
    }

    @Override // app.ads.internal.Function3
    public final TypedValue invoke(String key, JSONObject json, ParsingEnvironment env) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(env, "env");
        Object read = JsonParsers.readWithCreator(json, key, TypedValue.PARSER.getCreator(), env.getLogger(), env);
        Intrinsics.checkNotNullExpressionValue(read, "read(json, key, DivTyped…CREATOR, env.logger, env)");
        return (TypedValue) read;
    }
}
