/*
 * Singleton reader that wx.a() uses for interpolator. td2.H reads an rv expression with rv.c.a()
 * and type helper wx.o(). A null result is replaced by wx.l(), the EASE_IN_OUT default.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class wx$c extends df2<hv1<rv>> implements h02<String, JSONObject, tv2, hv1<rv>> {
    public static final wx$c d;

    static {
        d = new wx$c();
    }

    wx$c() {
        super(3);
    }

    @Override
    public final hv1<rv> a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        hv1 expression = td2.H(json, key, rv.c.a(), env.a(), env, wx.l(), wx.o());
        if(expression == null) {
            expression = wx.l();
        }

        return expression;
    }
}
