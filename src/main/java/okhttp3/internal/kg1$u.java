package okhttp3.internal;

import org.json.JSONObject;

/**
 * Singleton function d whose a returns an hv1<d31> from td2.H, called with json, key, d31.c.a(),
 * env.a(), env, kg1.Y0() and kg1.z1().
 */
final class kg1$u extends df2<hv1<d31>> implements h02<String, JSONObject, tv2, hv1<d31>> {

    public static final kg1$u d = new kg1$u();

    kg1$u() {
        super(3);
    }

    @Override
    public final hv1<d31> a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");

        hv1 expression = td2.H(
                json, key, d31.c.a(), env.a(), env, kg1.Y0(), kg1.z1()
        );
        // kg1.Y0(), also passed to td2.H above, replaces a null result here.
        if (expression == null) {
            expression = kg1.Y0();
        }
        return expression;
    }
}
