/*
 * Singleton function d whose a returns an hv1<Long> from td2.J, called with json, key, sv2.c(),
 * kg1.Z0(), env.a(), env, kg1.X0() and cy3.b.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class kg1$t extends df2<hv1<Long>> implements h02<String, JSONObject, tv2, hv1<Long>> {

    public static final kg1$t d = new kg1$t();

    kg1$t() {
        super(3);
    }

    @Override
    public final hv1<Long> a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");

        hv1 expression = td2.J(
                json, key, sv2.c(), kg1.Z0(), env.a(), env, kg1.X0(), cy3.b
        );
        // kg1.X0() is passed to td2.J above and also replaces a null result here, so both paths
        // end in that value.
        if (expression == null) {
            expression = kg1.X0();
        }
        return expression;
    }
}
