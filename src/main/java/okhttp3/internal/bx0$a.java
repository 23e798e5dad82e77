/*
 * Singleton reader that takes the value under the given key from a JSON object as an Integer
 * expression, converted by sv2.d() and checked against cy3.f.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class bx0$a extends df2<hv1<Integer>> implements h02<String, JSONObject, tv2, hv1<Integer>> {
    public static final bx0$a d = new bx0$a();

    bx0$a() {
        super(3);
    }

    @Override
    public final hv1<Integer> a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");

        return td2.I(json, key, sv2.d(), env.a(), env, cy3.f);
    }
}
