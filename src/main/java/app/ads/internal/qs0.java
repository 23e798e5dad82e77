/*
 * Holds a page width read from JSON, along with the parsers that build it. b.a reads the required
 * page_width field with iv0's creator and wraps it in a qs0. The static c exposes that path as a
 * function through qs0$a. b_2 builds an s50 from many fields and falls back to defaults from s50
 * for the three optional numeric ones.
 */
package app.ads.internal;

import org.json.JSONObject;

public class qs0 implements sc2 {

    public final iv0 a_5;

    public qs0(iv0 pageWidth) {
        bc2.h(pageWidth, "pageWidth");
        this.a_5 = pageWidth;
    }

    public static final b b = new b(null);
    public static final class b {

        private b() {
        }

        public b(yn marker) {
            this();
        }

        public final qs0 a(tv2 env, JSONObject json) {
            bc2.h(env, "env");
            bc2.h(json, "json");
            yv2 logger = env.a();
            // td2.o reads the field through iv0's creator and reports to the env logger. bc2.g
            // then checks that the read value is not null.
            iv0 pageWidth = (iv0) td2.o(json, "page_width", iv0.b.b(), logger, env);
            bc2.g(pageWidth, "read(json, \"page_width\",…ize.CREATOR, logger, env)");
            return new qs0(pageWidth);
        }
    }

    private static final f02<tv2, JSONObject, qs0> c = qs0$a.d;

    public static final class b_2 {

        private b_2() {
        }

        public b_2(yn marker) {
            this();
        }

        public final s50 a(tv2 env, JSONObject json) {
            bc2.h(env, "env");
            bc2.h(json, "json");
            yv2 logger = env.a();
            Object companion = s50.j;
            // td2.J reads an optional value converted by sv2.c and checked by s50.x, given s50.w
            // as its default.
            hv1 disappearDuration = td2.J(json, "disappear_duration", sv2.c(), s50.x(), logger, env, s50.w(), cy3.b);

            // When no value comes back, s50.w is used, so the three numeric fields always reach
            // s50 non-null.
            if (disappearDuration == null) {
                disappearDuration = s50.w();
            }
            f60 downloadCallbacks = td2.G(json, "download_callbacks", f60.c.b(), logger, env);
            // log_id is the only field here read with td2.r and then checked by bc2.g. Payload,
            // referer, typed, url and download_callbacks may be null.
            String logId = (String) td2.r(json, "log_id", s50.y(), logger, env);
            bc2.g(logId, "read(json, \"log_id\", LOG…D_VALIDATOR, logger, env)");
            hv1 logLimit = td2.J(json, "log_limit", sv2.c(), s50.A(), logger, env, s50.z(), cy3.b);
            if (logLimit == null) {
                logLimit = s50.z();
            }
            JSONObject payload = (JSONObject) td2.E(json, "payload", logger, env);
            hv1 referer = td2.I(json, "referer", sv2.e(), logger, env, cy3.e);
            hv typed = td2.G(json, "typed", hv.a.b(), logger, env);
            hv1 url = td2.I(json, "url", sv2.e(), logger, env, cy3.e);
            hv1 visibilityPercentage = td2.J(json, "visibility_percentage", sv2.c(), s50.C(), logger, env, s50.B(), cy3.b);
            if (visibilityPercentage == null) {
                visibilityPercentage = s50.B();
            }
            return new s50(disappearDuration, downloadCallbacks, logId, logLimit, payload, referer, typed, url, visibilityPercentage);
        }


        /**
         * Returns the function held by s50.v.
         */
        public final f02<tv2, JSONObject, s50> b() {
            return s50.v();
        }
    }
}
