/*
 * Three-argument function that reads the value under key from a JSON object as a Dimension using
 * Dimension's creator and the environment's logger; PointTemplate's parse uses its shared INSTANCE
 * for x.
 */
package app.ads.internal;

import org.json.JSONObject;

final class XReader extends ArityFunction<Dimension> implements TernaryFunction<String, JSONObject, ParsingEnvironment, Dimension> {

    public static final XReader INSTANCE = new XReader();

    XReader() {
        super(3);
    }

    @Override
    public final Dimension invoke(String key, JSONObject json, ParsingEnvironment env) {
        Preconditions2.checkParameterNotNull(key, "key");
        Preconditions2.checkParameterNotNull(json, "json");
        Preconditions2.checkParameterNotNull(env, "env");

        // The read result is cast to Dimension, then null-checked before it is returned.
        Dimension obj = (Dimension)
        JsonParsers.read(
        json,
        key,
                Dimension.Companion.getCreator(), env.getLogger(), env);

        Preconditions2.checkValueNotNull(obj, "read(json, key, DivDimen\u2026CREATOR, env.logger, env)");

        return obj;
    }
}
