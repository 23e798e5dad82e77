/*
 * JSON-backed size limits: an optional "constrained" boolean expression plus optional "max_size"
 * and "min_size" values. Each size is a DurationValue holding a unit expression and a non-negative
 * long value. Parsing runs from Companion.fromJson through JsonParsers, which calls
 * DurationValue's CREATOR for each nested size object, and that creator leads back into
 * DurationValue.Companion.fromJson. ShadowParser applies the same pattern to ShadowParams: alpha,
 * blur and color fall back to their defaults, and "offset" is required.
 */
package app.ads.internal;

import org.json.JSONObject;

public class SizeLimits implements JsonConvertible {

    /**
     * Parsing entry point; SizeLimitsCreator delegates here.
     */
    public static final Companion COMPANION = new Companion(null);
    /**
     * Function form of COMPANION.fromJson, supplied by SizeLimitsCreator.
     */
    private static final TwoArgFunction<JsonParseEnvironment, JSONObject, SizeLimits> CREATOR = SizeLimitsCreator.INSTANCE;

    /**
     * All three fields can be null, because fromJson reads them with optional readers and applies
     * no null check.
     */
    public final ValueExpression<Boolean> constrained;
    public final DurationValue maxSize;
    public final DurationValue minSize;

    public SizeLimits(ValueExpression<Boolean> constrained, DurationValue maxSize, DurationValue minSize) {
        this.constrained = constrained;
        this.maxSize = maxSize;
        this.minSize = minSize;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with null
    public SizeLimits(ValueExpression constrained, DurationValue maxSize, DurationValue minSize, int mask, DefaultArgs defaults) {
        // Example: mask 5 sets bits 1 and 4, so constrained and minSize become null while maxSize
        // is kept.
        this((mask & 1) != 0 ? null : constrained, (mask & 2) != 0 ? null : maxSize, (mask & 4) != 0 ? null : minSize);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Lets the static COMPANION field be built with a null argument, which is then ignored.
         */
        public Companion(DefaultArgs defaults) {
            this();
        }

        public final SizeLimits fromJson(JsonParseEnvironment env, JSONObject json) {
            Preconditions2.checkNotNullParameter(env, "env");
            Preconditions2.checkNotNullParameter(json, "json");
            var logger = env.getLogger();
            // The expression is converted to Boolean and type-checked with the boolean type
            // helper.
            ValueExpression<Boolean> constrained = JsonParsers.readOptionalExpression(json, "constrained", ValueConverters.toBoolean(), logger, env, TypeHelpers.TYPE_HELPER_BOOLEAN);
            // Nested size objects are parsed through DurationValue's CREATOR, that is
            // DurationValueCreator, which calls DurationValue.Companion.fromJson.
            DurationValue maxSize = JsonParsers.readOptionalValue(json, "max_size", DurationValue.COMPANION.getCreator(), logger, env);
            DurationValue minSize = JsonParsers.readOptionalValue(json, "min_size", DurationValue.COMPANION.getCreator(), logger, env);
            return new SizeLimits(constrained, maxSize, minSize);
        }
    }

    public static final class ShadowParser {
        private ShadowParser() {}

        public ShadowParser(DefaultArgs defaults) {
            this();
        }

        public final ShadowParams fromJson(JsonParseEnvironment env, JSONObject json) {
            Preconditions2.checkNotNullParameter(env, "env");
            Preconditions2.checkNotNullParameter(json, "json");
            ParsingLogger logger = env.getLogger();
            Object companion = ShadowParams.COMPANION;
            // Alpha is converted to double and checked by the alpha validator, with the alpha
            // default passed to the reader.
            ValueExpression alpha = JsonParsers.readValidatedExpressionOrDefault(json, "alpha", ValueConverters.toDouble(), ShadowParams.getAlphaValidator(), logger, env, ShadowParams.getAlphaDefault(), TypeHelpers.TYPE_HELPER_DOUBLE);
            // A null result still falls back to the default, so ShadowParams receives the default
            // value in that case.
            ValueExpression alphaOrDefault = alpha == null ? ShadowParams.getAlphaDefault() : alpha;
            // Blur follows the same pattern as alpha but uses the int converter and the blur
            // validator.
            ValueExpression blur = JsonParsers.readValidatedExpressionOrDefault(json, "blur", ValueConverters.toInt(), ShadowParams.getBlurValidator(), logger, env, ShadowParams.getBlurDefault(), TypeHelpers.TYPE_HELPER_INT);
            ValueExpression blurOrDefault = blur == null ? ShadowParams.getBlurDefault() : blur;
            // Color takes no validator, only the color converter and its default.
            ValueExpression color = JsonParsers.readOptionalExpressionOrDefault(json, "color", ValueConverters.toColor(), logger, env, ShadowParams.getColorDefault(), TypeHelpers.TYPE_HELPER_COLOR);
            ValueExpression colorOrDefault = color == null ? ShadowParams.getColorDefault() : color;
            Object offsetValue = JsonParsers.read(json, "offset", OffsetPoint.COMPANION.getCreator(), logger, env);
            // Offset is required: a null result from read throws here, before ShadowParams is
            // built.
            Preconditions2.checkNotNullExpressionValue(offsetValue, "read(json, \"offset\", Div\u2026int.CREATOR, logger, env)");
            OffsetPoint offset = (OffsetPoint) offsetValue;
            return new ShadowParams(alphaOrDefault, blurOrDefault, colorOrDefault, offset);
        }

        /**
         * Returns the creator owned by ShadowParams, not one kept in this parser.
         */
        public final TwoArgFunction<JsonParseEnvironment, JSONObject, ShadowParams> getCreator() {
            return ShadowParams.getCreator();
        }
    }

    /**
     * A size given as a unit expression and a long value expression; both are required at
     * construction.
     */
    public static class DurationValue implements JsonConvertible {
        public static final Companion COMPANION = new Companion(null);
        /**
         * Unit used when parsing yields no unit: a constant DP expression.
         */
        private static final ValueExpression<SizeUnit> UNIT_DEFAULT_VALUE = ValueExpression.COMPANION.constant(SizeUnit.DP);
        /**
         * Type helper for unit expressions, built from the first SizeUnit constant and the
         * IsSizeUnit predicate.
         */
        private static final ValueTypeHelper<SizeUnit> TYPE_HELPER_UNIT = ValueTypeHelper.COMPANION.from(ArrayHelpers.first(SizeUnit.values()), IsSizeUnit.INSTANCE);
        private static final Predicate2<Long> VALUE_TEMPLATE_VALIDATOR = new SizeTemplateValueValidator();
        private static final Predicate2<Long> VALUE_VALIDATOR = new SizeValueValidator();
        private static final TwoArgFunction<JsonParseEnvironment, JSONObject, DurationValue> CREATOR = DurationValueCreator.INSTANCE;

        public final ValueExpression<SizeUnit> unit;
        public final ValueExpression<Long> value;

        /**
         * A null unit or value fails the parameter check, so every instance holds both
         * expressions.
         */
        public DurationValue(ValueExpression<SizeUnit> unit, ValueExpression<Long> value) {
            Preconditions2.checkNotNullParameter(unit, "unit");
            Preconditions2.checkNotNullParameter(value, "value");
            this.unit = unit;
            this.value = value;
        }

        /**
         * Accepts zero and positive values: 0 passes and -1 fails.
         */
        public static boolean checkTemplateValue(long value) {
            return isTemplateValueValid(value);
        }

        /**
         * Same rule as checkTemplateValue: value must be 0 or greater.
         */
        public static boolean checkValue(long value) {
            return isValueValid(value);
        }

        private static final boolean isTemplateValueValid(long value) {
            return value >= 0L;
        }

        private static final boolean isValueValid(long value) {
            return value >= 0L;
        }

        public static final TwoArgFunction getCreator() {
            return CREATOR;
        }

        public static final ValueTypeHelper getTypeHelperUnit() {
            return TYPE_HELPER_UNIT;
        }

        public static final ValueExpression getUnitDefault() {
            return UNIT_DEFAULT_VALUE;
        }

        public static final Predicate2 getValueValidator() {
            return VALUE_VALIDATOR;
        }

        public static final class Companion {
            private Companion() {}

            public Companion(DefaultArgs defaults) {
                this();
            }

            /**
             * Unit is optional and parsed from its string form by SizeUnit's converter. Value is
             * required, converted as an int and checked by the value validator.
             */
            public final DurationValue fromJson(JsonParseEnvironment env, JSONObject json) {
                Preconditions2.checkNotNullParameter(env, "env");
                Preconditions2.checkNotNullParameter(json, "json");
                ParsingLogger logger = env.getLogger();
                Object companion = DurationValue.COMPANION;
                ValueExpression unit = JsonParsers.readOptionalExpressionOrDefault(json, "unit", SizeUnit.COMPANION.getFromString(), logger, env, DurationValue.getUnitDefault(), DurationValue.getTypeHelperUnit());
                // A null unit result becomes the DP default, so the constructor's non-null check
                // on unit holds.
                ValueExpression unitOrDefault = unit == null ? DurationValue.getUnitDefault() : unit;
                ValueExpression value = JsonParsers.readExpression(json, "value", ValueConverters.toInt(), DurationValue.getValueValidator(), logger, env, TypeHelpers.TYPE_HELPER_INT);
                // A null value result throws here, so a size object without a usable "value"
                // cannot be parsed.
                Preconditions2.checkNotNullExpressionValue(value, "readExpression(json, \"va\u2026er, env, TYPE_HELPER_INT)");
                return new DurationValue(unitOrDefault, value);
            }

            public final TwoArgFunction<JsonParseEnvironment, JSONObject, DurationValue> getCreator() {
                return DurationValue.getCreator();
            }
        }
    }
}
