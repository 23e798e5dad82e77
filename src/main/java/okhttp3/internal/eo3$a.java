/*
 * Singleton two-argument function that builds an eo3 from an environment and a JSON object,
 * letting the mask choose defaults.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class eo3$a extends df2<eo3> implements f02<tv2, JSONObject, eo3> {
    public static final eo3$a d;

    static {
        d = new eo3$a();
    }

    eo3$a() {
        super(2);
    }

    @Override
    public final eo3 invoke(tv2 env, JSONObject it) {
        bc2.h(env, "env");
        bc2.h(it, "it");
        // Mask 6 sets bits 2 and 4, so parent becomes null and topLevel false, whatever the call
        // would have passed.
        return new eo3(env, null, false, it, 6, null);
    }
}
