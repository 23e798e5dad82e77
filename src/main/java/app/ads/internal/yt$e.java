package app.ads.internal;

import org.json.JSONObject;

/**
 * Shared reader used when yt resolves variable_name: it reads a String expression through td2.v,
 * checking it with the validator yt.f() and passing the env's logger and the type helper cy3.c,
 * then passes the result to bc2.g.
 */
final class yt$e extends df2<hv1<String>> implements h02<String, JSONObject, tv2, hv1<String>> {
    public static final yt$e d = new yt$e();

    yt$e() {
        super(3);
    }

    @Override
    public final hv1<String> a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        hv1<String> expression = td2.v(json, key, yt.f(), env.a(), env, cy3.c);
        bc2.g(expression, "readExpression(json, key\u2026 env, TYPE_HELPER_STRING)");
        return expression;
    }
}
