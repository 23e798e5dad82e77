/*
 * Singleton reader that wx.a() uses for duration. td2.J reads a Long expression under key with
 * converter sv2.c(), validator wx.k() and type helper cy3.b. When that yields null, it falls back
 * to wx.j(), the 200 default.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class wx$b extends df2<hv1<Long>> implements h02<String, JSONObject, tv2, hv1<Long>> {
    public static final wx$b d;

    static {
        d = new wx$b();
    }

    wx$b() {
        super(3);
    }

    @Override
    public final hv1<Long> a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        hv1 expression = td2.J(json, key, sv2.c(), wx.k(), env.a(), env, wx.j(), cy3.b);
        if(expression == null) {
            expression = wx.j();
        }

        return expression;
    }
}
