/*
 * Shared two-argument function that builds an ey from an environment and a JSON object, always
 * passing false as the boolean flag to the companion's parser.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class ey$b extends df2<ey> implements f02<tv2, JSONObject, ey> {
    public static final ey$b d = new ey$b();

    ey$b() {
        super(2);
    }

    @Override
    public final ey invoke(tv2 env, JSONObject json) {
        bc2.h(env, "env");
        bc2.h(json, "it");
        return ey.a.b(env, false, json);
    }
}
