/*
 * Shared three-argument reader for Uri expressions: after bc2.h checks on its arguments, it calls
 * td2.s with the sv2.e converter, env's logger and type helper cy3.e, then checks the result with
 * bc2.g and returns it as hv1<Uri>.
 */
package app.ads.internal;

import android.net.Uri;

import org.json.JSONObject;

final class l04$c extends df2<hv1<Uri>> implements h02<String, JSONObject, tv2, hv1<Uri>> {
    public static final l04$c d = new l04$c();

    l04$c() {
        super(3);
    }

    @Override
    public final hv1<Uri> a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        hv1 expression = td2.s(json, key, sv2.e(), env.a(), env, cy3.e);
        bc2.g(expression, "readExpression(json, key\u2026er, env, TYPE_HELPER_URI)");
        return (hv1) expression;
    }
}
