package okhttp3.internal;

import org.json.JSONObject;

        final class vr2$b extends df2<String> implements h02<String, JSONObject, tv2, String> {
            public static final vr2$b d = new vr2$b();

            vr2$b() {
        super(3);
    }

            /**
             * Reads the key with the validator from vr2.f(), so only non-empty strings pass. The
             * result is cast to String.
             */
            @Override
            public final String a(String key, JSONObject json, tv2 env) {
                bc2.h(key, "key");
                bc2.h(json, "json");
                bc2.h(env, "env");
                Object value = td2.r(json, key, vr2.f(), env.a(), env);
                bc2.g(value, "read(json, key, NAME_VALIDATOR, env.logger, env)");
                return (String) value;
            }
        }
