/*
 * Reader for the duration expression: td2.J parses it with the sv2.c() converter, the validator
 * from qi1.l(), the default from qi1.k() and type helper cy3.b. When that call yields null, the
 * shared default expression of 5000 is returned instead of null.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class qi1$e extends df2<hv1<Long>> implements h02<String, JSONObject, tv2, hv1<Long>> {

    public static final qi1$e d = new qi1$e();

    qi1$e() {
        super(3);
    }

    @Override
    public final hv1<Long> a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        hv1 expr = td2.J(json, key, sv2.c(), qi1.l(), env.a(), env, qi1.k(), cy3.b);
        return expr == null ? qi1.k() : expr;
    }

}
