/*
 * Template holding three optional fields: pivot_x, pivot_y and rotation. The constructor reads
 * each field from JSON and may inherit the matching field of a parent template. parse then
 * resolves the fields against a data object through the three static readers and builds an si1.
 * Missing pivots fall back to sv0.d values built from 50.0. The CREATOR function lets callers
 * build templates from JSON with no parent.
 */
package okhttp3.internal;

import org.json.JSONObject;

public class ti1 implements sc2, zd2<si1> {
    public static final e Companion = new e(null);
    /**
     * Default pivot: an sv0.d wrapping a vv0 holding the constant 50.0. The Y default below is
     * built the same way but is a separate object.
     */
    private static final sv0.d DEFAULT_PIVOT_X = new sv0.d(new vv0(app.ads.internal.Companion.of(Double.valueOf(50.0d))));
    private static final sv0.d DEFAULT_PIVOT_Y = new sv0.d(new vv0(app.ads.internal.Companion.of(Double.valueOf(50.0d))));
    private static final h02<String, JSONObject, tv2, sv0> PIVOT_X_READER = ti1$b.INSTANCE;
    private static final h02<String, JSONObject, tv2, sv0> PIVOT_Y_READER = ti1$c.INSTANCE;
    private static final h02<String, JSONObject, tv2, hv1<Double>> ROTATION_READER = ti1$d.INSTANCE;
    private static final f02<tv2, JSONObject, ti1> CREATOR = ti1$a.INSTANCE;

    public final pw1<xv0> pivotX;

    public final pw1<xv0> pivotY;

    public final pw1<hv1<Double>> rotation;

    /**
     * Each field is read on its own. When parent is non-null, its matching field is passed as the
     * fallback for that key, and the boolean is handed through to every read.
     */
    public ti1(tv2 env, ti1 parent, boolean resolveToParseable, JSONObject json) {
        bc2.checkNotNullParameter(env, "env");
        bc2.checkNotNullParameter(json, "json");
        yv2 log = env.getLogger();

        pw1<xv0> field = be2.readOptionalField(json, "pivot_x", resolveToParseable, parent == null ? null : parent.pivotX, xv0.CREATOR.getParser(), log, env);
        bc2.checkNotNullExpressionValue(field, "readOptionalField(json, \u2026ate.CREATOR, logger, env)");
        this.pivotX = field;
        pw1<xv0> field2 = be2.readOptionalField(json, "pivot_y", resolveToParseable, parent == null ? null : parent.pivotY, xv0.CREATOR.getParser(), log, env);
        bc2.checkNotNullExpressionValue(field2, "readOptionalField(json, \u2026ate.CREATOR, logger, env)");
        this.pivotY = field2;
        pw1<hv1<Double>> field3 = be2.readOptionalFieldWithExpression(json, "rotation", resolveToParseable, parent == null ? null : parent.rotation, sv2.getDoubleConverter(), log, env, cy3.DOUBLE_DEFAULT);
        bc2.checkNotNullExpressionValue(field3, "readOptionalFieldWithExp\u2026 env, TYPE_HELPER_DOUBLE)");
        this.rotation = field3;
    }

    /**
     * Bit 2 of the mask replaces parent with null and bit 4 replaces the flag with false; for
     * example, the 6 passed by ti1$a sets both.
     */
    public /* synthetic */ ti1(tv2 env, ti1 parent, boolean allowErrors, JSONObject jsonObject, int i, yn marker) {
        this(env, (i & 2) != 0 ? null : parent, (i & 4) != 0 ? false : allowErrors, jsonObject);
    }

    public static final f02<tv2, JSONObject, ti1> getCreator() {
        return CREATOR;
    }

    public static final sv0.d getDefaultPivotX() {
        return DEFAULT_PIVOT_X;
    }

    public static final sv0.d getDefaultPivotY() {
        return DEFAULT_PIVOT_Y;
    }

    @Override
    public si1 parse(tv2 env, JSONObject data) {
        bc2.checkNotNullParameter(env, "env");
        bc2.checkNotNullParameter(data, "data");
        // When resolving gives no pivot, the 50.0 default is used, matching the readers' own
        // fallback.
        sv0 pivotX = qw1.resolveOptional(this.pivotX, env, "pivot_x", data, PIVOT_X_READER);
        if (pivotX == null) {
            pivotX = DEFAULT_PIVOT_X;
        }
        sv0 pivotY = qw1.resolveOptional(this.pivotY, env, "pivot_y", data, PIVOT_Y_READER);
        if (pivotY == null) {
            pivotY = DEFAULT_PIVOT_Y;
        }
        // Rotation is resolved with resolve rather than resolveOptional and gets no default here.
        return new si1(pivotX, pivotY, qw1.resolve(this.rotation, env, "rotation", data, ROTATION_READER));
    }

    public static final class e {
        private e() {
        }

        public e(yn marker) {
            this();
        }

        public final f02<tv2, JSONObject, ti1> getCreator() {
            return ti1.getCreator();
        }
    }
}
