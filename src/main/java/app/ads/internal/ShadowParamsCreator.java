/*
 * Singleton two-argument function that builds ShadowParams from a parse environment and JSON
 * object, calling ShadowParams.COMPANION.fromJson after both arguments pass the null checks.
 */
package app.ads.internal;

import org.json.JSONObject;

final class ShadowParamsCreator extends BaseLambda implements TwoArgFunction {
    public static final ShadowParamsCreator INSTANCE = new ShadowParamsCreator();

    ShadowParamsCreator() {
        super(2);
    }

    public final ShadowParams invoke(JsonParseEnvironment env, JSONObject it) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(it, "it");
        return ShadowParams.COMPANION.fromJson(env, it);
    }

    @Override
    public Object invoke(Object env, Object it) {
        return invoke((JsonParseEnvironment) env, (JSONObject) it);
    }
}
