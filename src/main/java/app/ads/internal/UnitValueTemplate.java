/*
 * Template for a number with a display unit, parsed in two stages. The constructor reads optional
 * "unit" and "value" fields from JSON, using the parent template's fields as fallbacks; the unit
 * is checked against a type helper over every DisplayUnit value, and the value is read as a Long
 * expression. resolve then turns those fields into a UnitValue against data, with UnitReader and
 * ValueReader supplying values read directly from data, and the unit defaulting to DP. The static
 * readers and defaults are set at class initialization, which runs before any constructor uses
 * them.
 */
package app.ads.internal;

import org.json.JSONObject;

public class UnitValueTemplate implements JsonSerializable, JsonParser<UnitValue> {
    public static final TemplateCompanion companion = new TemplateCompanion(null);

    public final Field2<Expression<DisplayUnit>> unit;
    public final Field2<Expression<Long>> value;

    public UnitValueTemplate(ParsingEnvironment env, UnitValueTemplate parent, boolean topLevel, JSONObject json) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(json, "json");
        ParsingLogger logger = env.getLogger();
        // With no parent, no inherited field is available as a fallback.
        Field2 readOptionalField = JsonFieldReader.readOptionalField(json, "unit", topLevel, (Field2) (parent == null ? null : parent.unit), DisplayUnit.Converter.getParser(), logger, env, unitValidator);
        Preconditions2.checkNotNullExpressionValue(readOptionalField, "readOptionalFieldWithExp…r, env, TYPE_HELPER_UNIT)");
        this.unit = readOptionalField;
        Field2 readOptionalField2 = JsonFieldReader.readOptionalField(json, "value", topLevel, (Field2) (parent == null ? null : parent.value), ValueConverters.getLongConverter(), logger, env, PropertyDefaults.LONG_DEFAULT);
        Preconditions2.checkNotNullExpressionValue(readOptionalField2, "readOptionalFieldWithExp…er, env, TYPE_HELPER_INT)");
        this.value = readOptionalField2;
    }

    public UnitValueTemplate(ParsingEnvironment env, UnitValueTemplate parent, boolean topLevel, JSONObject json, int mask, DefaultArgs defaults) {
        // Bit 2 of mask drops the parent and bit 4 forces topLevel to false; for example mask 6
        // from UnitValueCreator does both.
        this(env, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? false : topLevel, json);
    }

    /**
     * Shared DP default used both here and by UnitReader when no unit is found.
     */
    private static final Expression<DisplayUnit> defaultUnit = Expression.Companion.constant(DisplayUnit.DP);
    /**
     * Accepts only values that UnitTypeMatcher recognizes as DisplayUnit, over the full list of
     * DisplayUnit values.
     */
    private static final TypeHelper<DisplayUnit> unitValidator = TypeHelper.Companion.of(ArrayUtils.toList(DisplayUnit.values()), UnitTypeMatcher.INSTANCE);
    private static final Function3<String, JSONObject, ParsingEnvironment, String> stringReader = KeyStringReader.INSTANCE;
    private static final Function3<String, JSONObject, ParsingEnvironment, Expression<DisplayUnit>> unitReader = UnitReader.INSTANCE;
    private static final Function3<String, JSONObject, ParsingEnvironment, Expression<Long>> valueReader = ValueReader.INSTANCE;
    private static final Function2<ParsingEnvironment, JSONObject, UnitValueTemplate> creator = UnitValueCreator.INSTANCE;

    public static final TypeHelper getUnitValidator() {
        return unitValidator;
    }

    public static final Expression getDefaultUnit() {
        return defaultUnit;
    }

    @Override
    public UnitValue resolve(ParsingEnvironment env, JSONObject data) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(data, "data");
        // An unresolved unit falls back to DP; an unresolved value is passed to UnitValue as it
        // comes.
        Expression expression = (Expression) FieldResolver.resolve(this.unit, env, "unit", data, unitReader);
        if (expression == null) {
            expression = defaultUnit;
        }
        return new UnitValue(expression, (Expression) FieldResolver.resolve(this.value, env, "value", data, valueReader));
    }

    public static final class TemplateCompanion {
        private TemplateCompanion() {
        }

        public TemplateCompanion(DefaultArgs defaultConstructorMarker) {
            this();
        }
    }
}
