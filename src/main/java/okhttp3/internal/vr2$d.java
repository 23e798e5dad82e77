package okhttp3.internal;

import org.json.JSONObject;

        final class vr2$d extends df2<Double> implements h02<String, JSONObject, tv2, Double> {
            public static final vr2$d d = new vr2$d();

            vr2$d() {
        super(3);
    }

            /**
             * Uses the same sv2.b() converter as the template's "value" field. A non-Double result
             * throws a ClassCastException.
             */
            @Override
            public final Double a(String key, JSONObject json, tv2 env) {
                bc2.h(key, "key");
                bc2.h(json, "json");
                bc2.h(env, "env");
                Object value = td2.m(json, key, sv2.b(), env.a(), env);
                bc2.g(value, "read(json, key, NUMBER_TO_DOUBLE, env.logger, env)");
                return (Double) value;
            }
        }
