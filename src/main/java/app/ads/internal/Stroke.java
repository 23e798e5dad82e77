/*
 * Immutable border stroke made of a color, a display unit and a width, each held as an Expression.
 * Companion.fromJson reads color as a required expression. It reads unit and width as optional
 * expressions that fall back to DP and 1, and width must also pass a non-negative validator.
 * StrokeCreator and the CREATOR field expose this parser as a two-argument function.
 */
package app.ads.internal;

import org.json.JSONObject;

public class Stroke implements JsonSerializable {
    public static final Companion Companion = new Companion(null);
    private static final Expression<DisplayUnit> DEFAULT_UNIT = Expression.Companion.of(DisplayUnit.DP);
    private static final Expression<Long> DEFAULT_WIDTH = Expression.Companion.of(1L);
    private static final TwoArgFunction<ParsingEnvironment, JSONObject, Stroke> CREATOR = StrokeCreator.INSTANCE;
    /**
     * Built from every DisplayUnit constant and UnitTypeChecker, which accepts only DisplayUnit
     * instances.
     */
    private static final TypeHelper<DisplayUnit> TYPE_HELPER_UNIT = TypeHelper.Companion.of(ArrayUtils.fromArray(DisplayUnit.values()), UnitTypeChecker.INSTANCE);
    /**
     * Both validators reject negative widths, e.g. -1 fails and 0 passes.
     */
    private static final ValueValidator<Long> WIDTH_TEMPLATE_VALIDATOR = new WidthTemplateValidator();
    private static final ValueValidator<Long> WIDTH_VALIDATOR = new WidthValidator();
    public final Expression<Integer> color;
    public final Expression<DisplayUnit> unit;
    public final Expression<Long> width;

    public Stroke(Expression<Integer> color, Expression<DisplayUnit> unit, Expression<Long> width) {
        NullChecks.checkParameter(color, "color");
        NullChecks.checkParameter(unit, "unit");
        NullChecks.checkParameter(width, "width");
        this.color = color;
        this.unit = unit;
        this.width = width;
    }

    private static final boolean isNonNegative(long j) {
        return j >= 0;
    }

    private static final boolean isNonNegativeWidth(long j) {
        return j >= 0;
    }

    public static boolean isValidWidthTemplate(long j) {
        return isNonNegative(j);
    }

    public static boolean isValidWidth(long j) {
        return isNonNegativeWidth(j);
    }

    public static final TwoArgFunction<ParsingEnvironment, JSONObject, Stroke> getCREATOR() {
        return CREATOR;
    }

    public static final TypeHelper<DisplayUnit> getTYPE_HELPER_UNIT() {
        return TYPE_HELPER_UNIT;
    }

    public static final Expression<DisplayUnit> getDEFAULT_UNIT() {
        return DEFAULT_UNIT;
    }

    public static final Expression<Long> getDEFAULT_WIDTH() {
        return DEFAULT_WIDTH;
    }

    public static final ValueValidator<Long> getWIDTH_VALIDATOR() {
        return WIDTH_VALIDATOR;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgs defaultArgs) {
            this();
        }

        public final TwoArgFunction<ParsingEnvironment, JSONObject, Stroke> getCREATOR() {
            return Stroke.getCREATOR();
        }

        public final Stroke fromJson(ParsingEnvironment parsingEnvironment, JSONObject json) {
            NullChecks.checkParameter(parsingEnvironment, "env");
            NullChecks.checkParameter(json, "json");
            ParsingLogger logger = parsingEnvironment.getLogger();
            // Color has no default. The raw value goes through the color converter and is checked
            // with the color type helper.
            Expression color = JsonParsers.readExpression(json, "color", ValueConverters.colorConverter(), logger, parsingEnvironment, TypeHelpers.TYPE_HELPER_COLOR);
            NullChecks.checkExpression(color, "readExpression(json, \"co…, env, TYPE_HELPER_COLOR)");
            Expression unitExpression = JsonParsers.readOptionalExpression(json, "unit", DisplayUnit.Converter.fromString(), logger, parsingEnvironment, Stroke.DEFAULT_UNIT, Stroke.TYPE_HELPER_UNIT);
            // A missing unit becomes DP; this null check also covers a reader that returns null
            // despite being given the default.
            if (unitExpression == null) {
                unitExpression = Stroke.DEFAULT_UNIT;
            }
            Expression unit = unitExpression;
            // Width is converted from a JSON number to a long and checked by WIDTH_VALIDATOR. When
            // it is absent it becomes 1, so JSON holding only a color yields width 1 in DP.
            Expression width = JsonParsers.readValidatedExpression(json, "width", ValueConverters.numberToLong(), Stroke.WIDTH_VALIDATOR, logger, parsingEnvironment, Stroke.DEFAULT_WIDTH, TypeHelpers.TYPE_HELPER_INT);
            if (width == null) {
                width = Stroke.DEFAULT_WIDTH;
            }
            return new Stroke(color, unit, width);
        }
    }
}
