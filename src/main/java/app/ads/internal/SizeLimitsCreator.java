/*
 * Singleton function that parses a SizeLimits from a parse environment and JSON object by calling
 * SizeLimits.COMPANION.fromJson. SizeLimits keeps it as its CREATOR.
 */
package app.ads.internal;

import org.json.JSONObject;

final class SizeLimitsCreator extends BaseLambda<SizeLimits> implements TwoArgFunction<JsonParseEnvironment, JSONObject, SizeLimits> {
    public static final SizeLimitsCreator INSTANCE = new SizeLimitsCreator();

    SizeLimitsCreator() {
        // The 2 matches the two parameters of invoke.
        super(2);
    }

    @Override
    public final SizeLimits invoke(JsonParseEnvironment env, JSONObject it) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(it, "it");
        return SizeLimits.COMPANION.fromJson(env, it);
    }
}
