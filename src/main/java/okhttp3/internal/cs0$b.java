package okhttp3.internal;

import org.json.JSONObject;

/**
 * Reads the "colors" value under the given key as a list of color expressions, converted by
 * sv2.d() and checked by cs0.l(). bc2.g then checks the result.
 */
final class cs0$b extends df2<kv1<Integer>> implements h02<String, JSONObject, tv2, kv1<Integer>> {
    public static final cs0$b d = new cs0$b();

    cs0$b() {
        super(3);
    }

    @Override
    public final kv1<Integer> a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        kv1 colors = td2.w(json, key, sv2.d(), cs0.l(), env.a(), env, cy3.f);
        bc2.g(colors, "readExpressionList(json,\u2026, env, TYPE_HELPER_COLOR)");
        return colors;
    }
}
