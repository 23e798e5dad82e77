/*
 * Singleton two-argument function that turns a parse environment and a JSON object into a
 * SizeLimits.DurationValue. It does this by calling the DurationValue companion's fromJson, and
 * DurationValue keeps it as its CREATOR.
 */
package app.ads.internal;

import org.json.JSONObject;

final class DurationValueCreator extends BaseLambda<SizeLimits.DurationValue> implements TwoArgFunction<JsonParseEnvironment, JSONObject, SizeLimits.DurationValue> {
    public static final DurationValueCreator INSTANCE = new DurationValueCreator();

    DurationValueCreator() {
        // The 2 matches the two parameters that invoke takes.
        super(2);
    }

    @Override
    public final SizeLimits.DurationValue invoke(JsonParseEnvironment env, JSONObject it) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(it, "it");
        return SizeLimits.DurationValue.COMPANION.fromJson(env, it);
    }
}
