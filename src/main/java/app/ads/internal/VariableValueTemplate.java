/*
 * Template for a variable assignment made of two JSON fields, value and variable_name. The
 * constructor reads each as a Field2, handing over the parent template's matching field when a
 * parent is given, and parse later resolves both against a data object with READ_VALUE and
 * READ_VARIABLE_NAME to build a VariableTemplate. validateValue and validateVariableName accept
 * only strings of length one or more.
 */
package app.ads.internal;

import org.json.JSONObject;

public class VariableValueTemplate implements JsonSerializable, JsonParser<VariableTemplate> {
    public static final Companion COMPANION = new Companion(null);
    private static final Predicate2<String> VARIABLE_NAME_VALIDATOR = new NonEmptyStringPredicate2();
    private static final Predicate2<String> VALUE_VALIDATOR = new PredicateImpl();
    private static final Function3<String, JSONObject, ParsingEnvironment, String> READ_STRING = StringReader.INSTANCE;
    private static final Function3<String, JSONObject, ParsingEnvironment, TypedValue> READ_VALUE = TypedValueReader.INSTANCE;
    private static final Function3<String, JSONObject, ParsingEnvironment, Expression<String>> READ_VARIABLE_NAME = VariableNameReader.INSTANCE;
    private static final Function2<ParsingEnvironment, JSONObject, VariableValueTemplate> CREATOR = ValueCreator.CREATOR;

    public final Field2<Expression<String>> variableName;
    public final Field2<TemplateValue> value;

    /**
     * Public entry points for the private checks; an empty string fails and null throws at the
     * Intrinsics check.
     */
    public static final boolean isValueValid(String value) {
        return validateValue(value);
    }

    public static final boolean isVariableNameValid(String value) {
        return validateVariableName(value);
    }

    // 变量值只要有至少一个字符就行
    private static final boolean validateValue(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.length() >= 1;
    }

    /**
     * Same rule as validateValue: "" fails, "a" passes.
     */
    private static final boolean validateVariableName(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.length() >= 1;
    }

    public static final Predicate2<String> getValueValidator() {
        return VALUE_VALIDATOR;
    }

    public VariableValueTemplate(ParsingEnvironment env, VariableValueTemplate variableValueTemplate, boolean alwaysOverride, JSONObject json) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(json, "json");
        ParsingLogger logger = env.getLogger();
        // The parent's field, or null without a parent, goes to readField together with
        // alwaysOverride, and those two decide how an absent "value" is handled.
        Field2 valueField = JsonFieldReader.readField(json, "value", alwaysOverride, variableValueTemplate == null ? null : variableValueTemplate.value, TemplateValue.PARSER.getCreator(), logger, env);
        Intrinsics.checkNotNullExpressionValue(valueField, "readField(json, \"value\",…ate.CREATOR, logger, env)");
        this.value = valueField;
        // variable_name is read as an expression checked by VARIABLE_NAME_VALIDATOR, while the
        // reader used in parse checks it with VALUE_VALIDATOR.
        Field2 variableNameField = JsonFieldReader.readFieldWithExpression(json, "variable_name", alwaysOverride, variableValueTemplate == null ? null : variableValueTemplate.variableName, VARIABLE_NAME_VALIDATOR, logger, env, PropertyDefaults.STRING_DEFAULT);
        Intrinsics.checkNotNullExpressionValue(variableNameField, "readFieldWithExpression(… env, TYPE_HELPER_STRING)");
        this.variableName = variableNameField;
    }

    // Bits 2 and 4 of the mask select the default for the parent template and the override flag
    public VariableValueTemplate(ParsingEnvironment env, VariableValueTemplate variableValueTemplate, boolean alwaysOverride, JSONObject json, int mask, ConstructorMarker marker) {
        // Example: mask 6 discards both the given parent and the override flag, giving (env, null,
        // false, json); mask 0 keeps both.
        this(env, (mask & 2) != 0 ? null : variableValueTemplate, (mask & 4) != 0 ? false : alwaysOverride, json);
    }

    public VariableTemplate parse(ParsingEnvironment env, JSONObject data) {
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(data, "data");
        // Each field is resolved against data with its own reader; the casts rely on those readers
        // returning TypedValue and Expression.
        return new VariableTemplate((TypedValue) FieldResolver.resolve(this.value, env, "value", data, READ_VALUE), (Expression) FieldResolver.resolveExpression(this.variableName, env, "variable_name", data, READ_VARIABLE_NAME));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
