package okhttp3.internal;

import org.json.JSONObject;

/**
 * Singleton function d whose a returns an hv1<eb0> from td2.H, called with json, key, eb0.c.a(),
 * env.a(), env, kg1.a1() and kg1.A1().
 */
final class kg1$v extends df2<hv1<eb0>> implements h02<String, JSONObject, tv2, hv1<eb0>> {

    public static final kg1$v d = new kg1$v();

    kg1$v() {
        super(3);
    }

    @Override
    public final hv1<eb0> a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");

        hv1 expression = td2.H(
                json, key, eb0.c.a(), env.a(), env, kg1.a1(), kg1.A1()
        );
        // kg1.a1(), also passed to td2.H above, replaces a null result here.
        if (expression == null) {
            expression = kg1.a1();
        }
        return expression;
    }
}
