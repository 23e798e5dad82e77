package okhttp3.internal;

import org.json.JSONObject;

/**
 * Reads the optional "angle" value under the given key as a Long expression, converted by sv2.c()
 * and checked by cs0.k(). When nothing is read it falls back to cs0.j(), the expression for 0.
 */
final class cs0$a extends df2<hv1<Long>> implements h02<String, JSONObject, tv2, hv1<Long>> {
    public static final cs0$a d = new cs0$a();

    cs0$a() {
        super(3);
    }

    @Override
    public final hv1<Long> a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        hv1 angle = td2.J(json, key, sv2.c(), cs0.k(), env.a(), env, cs0.j(), cy3.b);
        if (angle == null) {
            angle = cs0.j();
        }
        return angle;
    }
}
