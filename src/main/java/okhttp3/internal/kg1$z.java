/*
 * Singleton function d whose a returns an hv1<Double> from td2.H, called with json, key, sv2.b(),
 * env.a(), env, kg1.e1() and cy3.d.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class kg1$z extends df2<hv1<Double>> implements h02<String, JSONObject, tv2, hv1<Double>> {

    public static final kg1$z d = new kg1$z();

    kg1$z() {
        super(3);
    }

    @Override
    public final hv1<Double> a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");

        hv1 expression = td2.H(
                json, key, sv2.b(), env.a(), env, kg1.e1(), cy3.d
        );
        // kg1.e1(), also passed to td2.H above, replaces a null result here.
        if (expression == null) {
            expression = kg1.e1();
        }
        return expression;
    }
}
