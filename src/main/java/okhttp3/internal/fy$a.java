/*
 * Singleton two-argument function that passes env and json to bc2.h under the names "env" and
 * "it", then builds fy by delegating to fy.d.a.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class fy$a extends df2<fy> implements f02<tv2, JSONObject, fy> {
    public static final fy$a d = new fy$a();

    fy$a() {
        super(2);
    }

    @Override
    public final fy invoke(tv2 env, JSONObject json) {
        bc2.h(env, "env");
        bc2.h(json, "it");
        return fy.d.a(env, json);
    }
}
