/*
 * Singleton three-argument reader that turns the value at a key into an hv1 expression of Double
 * via td2.s, passing sv2.b(), the environment's logger, the environment and cy3.d.
 */
package app.ads.internal;

import org.json.JSONObject;

final class wv0$c extends df2<hv1<Double>> implements
        h02<String, JSONObject, tv2, hv1<Double>> {
    public static final wv0$c d = new wv0$c();

    wv0$c() {
        super(3);
    }

    @Override
    public final hv1<Double> a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        hv1 expression = td2.s(
                json,
                key, sv2.b(),
                env.a(), env, cy3.d
        );
        bc2.g(expression, "readExpression(json, key\u2026 env, TYPE_HELPER_DOUBLE)");
        return expression;
    }
}
