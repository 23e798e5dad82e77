/*
 * Function object that builds a k20 from an environment and JSON; the shared instance d is k20's
 * parser.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class k20$a extends df2<k20> implements f02<tv2, JSONObject, k20> {
    public static final k20$a d = new k20$a();

    k20$a() {
        super(2);
    }

    @Override
    public final k20 invoke(tv2 env, JSONObject it) {
        bc2.h(env, "env");
        bc2.h(it, "it");
        // Mask 2 makes b.c pass false for writeToJson, so this path always parses with writeToJson
        // false.
        return k20.b.c(k20.a_5, env, false, it, 2, null);
    }
}
