/*
 * Reads an optional FixedValue under the given key from JSON, logging through the environment's
 * logger. When nothing is found it returns the template's shared default of 15, so callers never
 * receive null from it.
 */
package app.ads.internal;

import org.json.JSONObject;

final class SpaceValueReader extends Lambda<FixedValue> implements Function3<String, JSONObject, ParsingEnvironment, FixedValue> {
    public static final SpaceValueReader INSTANCE = new SpaceValueReader();

    SpaceValueReader() {
        super(3);
    }

    @Override // app.ads.internal.Function3
    public final FixedValue invoke(String key, JSONObject json, ParsingEnvironment env) {
        Preconditions2.checkNotNullParameter(key, "key");
        Preconditions2.checkNotNullParameter(json, "json");
        Preconditions2.checkNotNullParameter(env, "env");
        FixedValue fixedValue = JsonParsers.readOptional(json, key, FixedValue.Companion.getCreator(), env.getLogger(), env);
        if (fixedValue == null) {
            return SpaceBetweenCentersTemplate.getDefaultSpace();
        }
        return fixedValue;
    }
}
