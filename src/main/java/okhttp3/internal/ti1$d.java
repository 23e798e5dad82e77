/*
 * Reader for a double expression under the given key. It uses the double converter with no
 * validator and no fallback value.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class ti1$d extends df2<hv1<Double>> implements h02<String, JSONObject, tv2, hv1<Double>> {
    public static final ti1$d INSTANCE = new ti1$d();

    ti1$d() {
        super(3);
    }

    @Override
    public final hv1<Double> invoke(String key, JSONObject json, tv2 env) {
        bc2.checkNotNullParameter(key, "key");
        bc2.checkNotNullParameter(json, "json");
        bc2.checkNotNullParameter(env, "env");
        return td2.readOptionalUnvalidatedExpression(json, key, sv2.getDoubleConverter(), env.getLogger(), env, cy3.DOUBLE_DEFAULT);
    }
}
