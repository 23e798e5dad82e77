/*
 * Reader for the position expression: td2.s parses the key with bi1.d's converter and the type
 * helper from qi1.n(), which is built from every bi1.d constant; the result goes through bc2.g and
 * is returned.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class qi1$h extends df2<hv1<bi1.d>> implements h02<String, JSONObject, tv2, hv1<bi1.d>> {

    public static final qi1$h d_3 = new qi1$h();

    qi1$h() {
        super(3);
    }

    @Override
    public final hv1<bi1.d> a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        hv1 expr = td2.s(json, key, bi1.d.c.a(), env.a(), env, qi1.n());
        bc2.g(expr, "readExpression(json, key\u2026nv, TYPE_HELPER_POSITION)");
        return expr;
    }

}
