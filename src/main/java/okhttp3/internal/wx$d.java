/*
 * Singleton reader that wx.a() uses for start_delay. It matches the duration reader except for
 * validator wx.n() and default wx.m(), which is 0.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class wx$d extends df2<hv1<Long>> implements h02<String, JSONObject, tv2, hv1<Long>> {
    public static final wx$d d;

    static {
        d = new wx$d();
    }

    wx$d() {
        super(3);
    }

    @Override
    public final hv1<Long> a(String key, JSONObject json, tv2 env) {
        bc2.h(key, "key");
        bc2.h(json, "json");
        bc2.h(env, "env");
        hv1 expression = td2.J(json, key, sv2.c(), wx.n(), env.a(), env, wx.m(), cy3.b);
        if(expression == null) {
            expression = wx.m();
        }

        return expression;
    }
}
