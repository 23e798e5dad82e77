/*
 * Template for a JSON object that has an optional corner_radius and an optional stroke. The
 * constructor reads both fields from JSON; when a parent template is given, the parent's fields
 * are passed to the reader as the source for inherited values. parse then resolves the stored
 * fields against concrete data into SpanParams, using the static CornerRadiusReader and
 * StrokeReader as readers for each key. Companion exposes CreatorFunction, which builds instances
 * without a parent.
 */
package app.ads.internal;

import org.json.JSONObject;

public class RoundedStrokeDiv implements JsonSerializable, JsonParser<SpanParams> {
    public static final Companion companion = new Companion(null);
    /**
     * Validator passed to the template-time read of corner_radius.
     */
    private static final Predicate2<Long> NON_NEGATIVE_LONG_VALIDATOR = new CornerRadiusTemplateValidator();
    /**
     * Validator exposed by getNonNegativeValidator and used by CornerRadiusReader when parse
     * resolves the field.
     */
    private static final Predicate2<Long> NON_NEGATIVE_LONG_CHECK = new CornerRadiusValidator();
    private static final h02<String, JSONObject, ParsingEnvironment, Expression<Long>> CORNER_RADIUS_READER = CornerRadiusReader.INSTANCE;
    private static final h02<String, JSONObject, ParsingEnvironment, Stroke> STROKE_READER = StrokeReader.INSTANCE;
    private static final f02<ParsingEnvironment, JSONObject, RoundedStrokeDiv> CREATOR_FUNCTION = CreatorFunction.INSTANCE;
    public final Field2<Expression<Long>> cornerRadius;
    public final Field2<StrokeTemplate> stroke;

    /**
     * Reads corner_radius and then stroke, with the same logger and topLevel flag for both; a null
     * parent means no inherited field is passed for either.
     */
    public RoundedStrokeDiv(ParsingEnvironment env, RoundedStrokeDiv parent, boolean topLevel, JSONObject json) {
        Field2<Expression<Long>> readOptionalFieldWithExpression;
        ParsingLogger logger = env.getLogger();
        RoundedStrokeDiv parentCornerRadius = parent;
        Field2<Expression<Long>> parentField = parentCornerRadius == null ? (Field2) null : parentCornerRadius.cornerRadius;
        Predicate2<Long> checker = NON_NEGATIVE_LONG_VALIDATOR;
        // corner_radius goes through the Long converter, the template validator and LONG_DEFAULT,
        // and the parent's field is passed as the inherited value.
        readOptionalFieldWithExpression = JsonFieldReader.readOptionalFieldWithExpression(json, "corner_radius", topLevel, parentField, ValueConverters.getLongConverter(), checker, logger, env, PropertyDefaults.LONG_DEFAULT);
        this.cornerRadius = readOptionalFieldWithExpression;
        Field2<StrokeTemplate> readOptionalField;
        // stroke is read through StrokeTemplate's creator and inherits from the parent's stroke
        // field when a parent is present.
        readOptionalField = JsonFieldReader.readOptionalField(json, "stroke", topLevel, parentCornerRadius == null ? (Field2) null : parentCornerRadius.stroke, StrokeTemplate.companion.getCreator(), logger, env);
        bc2.g(readOptionalField, "readOptionalField(json, \u2026ate.CREATOR, logger, env)");
        this.stroke = readOptionalField;
    }

    // Default-argument bridge: bit 2 drops the parent, bit 4 resets topLevel to false
    public RoundedStrokeDiv(ParsingEnvironment env, RoundedStrokeDiv parent, boolean topLevel, JSONObject json, int defaults, yn marker) {
        // Worked case: defaults 6 is binary 110, so 6 & 2 is 2 and the parent becomes null, and 6
        // & 4 is 4 and topLevel becomes false; marker is ignored.
        this(env, (defaults & 2) != 0 ? null : parent, (defaults & 4) != 0 ? false : topLevel, json);
    }

    /**
     * Accepts zero and positive values, e.g. 0 gives true and -1 gives false.
     */
    public static boolean isValidCornerRadius(long j) {
        return checkNonNegative(j);
    }

    /**
     * Uses the same rule as isValidCornerRadius: any value of zero or more passes.
     */
    public static boolean isValidStrokeWidth(long j) {
        return checkNonNegativeRange(j);
    }

    private static final boolean checkNonNegative(long j) {
        return j >= 0;
    }

    private static final boolean checkNonNegativeRange(long j) {
        return j >= 0;
    }

    /**
     * Returns the shared CornerRadiusValidator instance used by CornerRadiusReader.
     */
    public static final Predicate2 getNonNegativeValidator() {
        return NON_NEGATIVE_LONG_CHECK;
    }

    public static final f02 getCreatorFunction() {
        return CREATOR_FUNCTION;
    }

    @Override
    public SpanParams parse(ParsingEnvironment env, JSONObject data) {
        bc2.h(env, "env");
        bc2.h(data, "data");
        // The template field, key, data and CORNER_RADIUS_READER all go to FieldResolver, which
        // produces the concrete corner_radius expression.
        Expression<Long> resolveField = FieldResolver.resolveOptionalExpression(cornerRadius, env, "corner_radius", data, CORNER_RADIUS_READER);
        // stroke is resolved the same way, using STROKE_READER.
        Stroke resolveField2 = FieldResolver.resolveOptionalTemplate(stroke, env, "stroke", data, STROKE_READER);
        return new SpanParams(resolveField,resolveField2);
    }

    /**
     * Holder for the creator; the constructor that takes a yn marker only calls the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(yn marker) {
            this();
        }

        public final f02<ParsingEnvironment, JSONObject, RoundedStrokeDiv> getCreator() {
            return RoundedStrokeDiv.getCreatorFunction();
        }
    }
}
