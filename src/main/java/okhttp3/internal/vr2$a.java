package okhttp3.internal;

import org.json.JSONObject;

        final class vr2$a extends df2<vr2> implements f02<tv2, JSONObject, vr2> {
            public static final vr2$a d = new vr2$a();

            vr2$a() {
        super(2);
    }

            /**
             * Mask 6 always builds with no template and topLevel false, whatever this caller has.
             */
            @Override
            public final vr2 invoke(tv2 env, JSONObject it) {
                bc2.h(env, "env");
                bc2.h(it, "it");
                return new vr2(env, null, false, it, 6, null);
            }
        }
