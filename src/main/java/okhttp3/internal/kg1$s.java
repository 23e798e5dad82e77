/*
 * Singleton function d whose a returns the hv1<String> from td2.N, called with json, key,
 * kg1.W0(), env.a(), env and cy3.c, and puts no default in place of a null result.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class kg1$s extends df2<hv1<String>> implements h02<String, JSONObject, tv2, hv1<String>> {

    public static final kg1$s d = new kg1$s();

    kg1$s() {
        super(3);
    }

    @Override
    public final hv1<String> a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");

        return td2.N(json, key, kg1.W0(), env.a(), env, cy3.c);
    }
}
