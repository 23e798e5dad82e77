/*
 * Holds a template parsed from JSON with two fields, "name" and "value", and turns it into a j6
 * for a given data object. The constructor reads each field from the JSON through be2, along with
 * the topLevel flag and the matching field of an optional parent template. The name read also
 * passes nameLengthValidator. parse later resolves both stored fields against an env and a data
 * object using the static readers, and builds the j6 from the two results.
 */
package okhttp3.internal;

import org.json.JSONArray;
import org.json.JSONObject;

public class m6 implements sc2, zd2<j6> {
    public static final kt.e_2 Companion = new kt.e_2(null);
    private static final j14<String> nameLengthValidator = new k6();
    private static final j14<String> nameNotEmptyValidator = new l6();
    private static final h02<String, JSONObject, tv2, String> nameReader = kt$2.INSTANCE;
    private static final h02<String, JSONObject, tv2, String> typeReader = kt$3.INSTANCE;
    private static final h02<String, JSONObject, tv2, JSONArray> valueReader = kt$4.INSTANCE;
    private static final f02<tv2, JSONObject, kt> creator = kt$1.INSTANCE;
    public final pw1<String> name;
    public final pw1<JSONArray> value;

    public m6(tv2 env, m6 parent, boolean topLevel, JSONObject json) {
        bc2.checkNotNullParameter(env, "env");
        bc2.checkNotNullParameter(json, "json");
        yv2 logger = env.getLogger();
        // The parent's name field is passed only when a parent exists; otherwise null goes in its
        // place, and the value read below follows the same rule.
        pw1 nameField = be2.readValidatedField(json, "name", topLevel, parent == null ? null : parent.name, nameLengthValidator, logger, env);
        bc2.checkNotNullExpressionValue(nameField, "readField(json, \"name\", \u2026E_VALIDATOR, logger, env)");
        this.name = nameField;
        pw1 valueField = be2.readField(json, "value", topLevel, parent == null ? null : parent.value, logger, env);
        bc2.checkNotNullExpressionValue(valueField, "readField(json, \"value\",\u2026rent?.value, logger, env)");
        this.value = valueField;
    }

    // Default-arguments constructor: bit 2 defaults the parent, bit 4 defaults topLevel.
    public m6(tv2 env, m6 parent, boolean topLevel, JSONObject json, int mask, yn marker) {
        this(env, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? false : topLevel, json);
    }

    /**
     * validateNameNotEmpty and validateNameLength both come down to a length of 1 or more, so ""
     * gives false and "a" gives true.
     */
    public static boolean validateNameNotEmpty(String str) {
        return checkNameNotEmpty(str);
    }

    public static boolean validateNameLength(String str) {
        return checkNameLength(str);
    }

    private static boolean checkNameLength(String it) {
        bc2.checkNotNullParameter(it, "it");
        return it.length() >= 1;
    }

    private static boolean checkNameNotEmpty(String it) {
        bc2.checkNotNullParameter(it, "it");
        return it.length() >= 1;
    }

    /**
     * Returns the not-empty validator instance, which is not the one the constructor passes for
     * the name field.
     */
    public static final j14 getNAME_VALIDATOR() {
        return nameNotEmptyValidator;
    }

    @Override
    public j6 parse(tv2 env, JSONObject data) {
        bc2.checkNotNullParameter(env, "env");
        bc2.checkNotNullParameter(data, "data");
        return new j6(qw1.resolve(this.name, env, "name", data, nameReader), qw1.resolve(this.value, env, "value", data, valueReader));
    }
}
