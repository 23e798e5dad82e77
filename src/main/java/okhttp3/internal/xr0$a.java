/*
 * A shared two-argument function object that null-checks env and the JSON, then parses an xr0
 * through the companion's a(env, json).
 */
package okhttp3.internal;

import org.json.JSONObject;

final class xr0$a
extends df2<xr0>
implements f02<tv2, JSONObject, xr0> {
    public static final xr0$a d = new xr0$a();

    xr0$a() {
        super(2);
    }

    @Override
    public final xr0 invoke(tv2 env, JSONObject json) {
        bc2.h(env, "env");
        bc2.h(json, "it");
        return xr0.c.a(env, json);
    }
}
