/*
 * Immutable style for an indicator item: an optional background color expression, a corner radius,
 * an item height, an item width and an optional stroke. Instances come from the constructors or
 * from JSON through Parser.parse, which reads each key and substitutes a shared default when one
 * of the three sizes is absent. CREATOR exposes the same parsing as a two-argument function
 * through ParserInvoker, which calls back into PARSER.
 */
package app.ads.internal;

import org.json.JSONObject;

public class IndicatorItemStyle implements JsonSerializable {
    public static final Parser PARSER = new Parser(null);
    private static final Function2<ParsingEnvironment, JSONObject, IndicatorItemStyle> CREATOR = ParserInvoker.INSTANCE;
    /**
     * Shared defaults wrap constant expressions: 5 for the corner radius and 10 for both item
     * height and width; parse and the mask constructor fall back to these same instances.
     */
    private static final FixedValue DEFAULT_CORNER_RADIUS = new FixedValue(null, Expression.Companion.constant(5L), 1, null);
    private static final FixedValue DEFAULT_ITEM_HEIGHT = new FixedValue(null, Expression.Companion.constant(10L), 1, null);
    private static final FixedValue DEFAULT_ITEM_WIDTH = new FixedValue(null, Expression.Companion.constant(10L), 1, null);

    public final Expression<Integer> backgroundColor;
    public final FixedValue cornerRadius;
    public final FixedValue itemHeight;
    public final FixedValue itemWidth;
    public final Stroke stroke;

    /**
     * Mask 31 sets all five low bits, so every argument takes its default: null color, the three
     * shared size defaults and null stroke.
     */
    public IndicatorItemStyle() {
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Corner radius, height and width go through checkNotNullParameter; background color and
     * stroke are stored as given and may be null.
     */
    public IndicatorItemStyle(Expression<Integer> backgroundColor, FixedValue cornerRadius, FixedValue itemHeight, FixedValue itemWidth, Stroke stroke) {
        Preconditions2.checkNotNullParameter(cornerRadius, "cornerRadius");
        Preconditions2.checkNotNullParameter(itemHeight, "itemHeight");
        Preconditions2.checkNotNullParameter(itemWidth, "itemWidth");
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.itemHeight = itemHeight;
        this.itemWidth = itemWidth;
        this.stroke = stroke;
    }

    // Bits of the mask mark the arguments that take their default values.
    public IndicatorItemStyle(Expression expression, FixedValue fixedValue, FixedValue fixedValue2, FixedValue fixedValue3, Stroke stroke, int i, DefaultArgs defaultConstructorMarker) {
        // With mask 6, for example, bits 2 and 4 are set, so corner radius and item height take
        // their defaults while color, width and stroke come from the arguments.
        this((i & 1) != 0 ? null : expression, (i & 2) != 0 ? DEFAULT_CORNER_RADIUS : fixedValue, (i & 4) != 0 ? DEFAULT_ITEM_HEIGHT : fixedValue2, (i & 8) != 0 ? DEFAULT_ITEM_WIDTH : fixedValue3, (i & 16) != 0 ? null : stroke);
    }

    public static final Function2 getCreator() { // CREATOR
        return CREATOR;
    }

    public static final FixedValue getDefaultCornerRadius() { // DEFAULT_CORNER_RADIUS
        return DEFAULT_CORNER_RADIUS;
    }

    public static final FixedValue getDefaultItemHeight() { // DEFAULT_ITEM_HEIGHT
        return DEFAULT_ITEM_HEIGHT;
    }

    public static final FixedValue getDefaultItemWidth() { // DEFAULT_ITEM_WIDTH
        return DEFAULT_ITEM_WIDTH;
    }

    public static final class Parser {
        private Parser() {
        }

        public Parser(DefaultArgs defaultConstructorMarker) {
            this();
        }

        /**
         * Reads background_color through the integer converter, the three sizes through
         * FixedValue.READER's creator and stroke through Stroke's creator, all with the
         * environment's logger; an absent size falls back to its shared default, while the stroke
         * result is passed on as read and may be null.
         */
        public final IndicatorItemStyle parse(ParsingEnvironment env, JSONObject json) {
            Preconditions2.checkNotNullParameter(env, "env");
            Preconditions2.checkNotNullParameter(json, "json");
            ParsingLogger logger = env.getLogger();
            Object obj = PARSER;
            Expression backgroundColor = JsonParsers.readOptionalExpression(json, "background_color", ValueConverters.getIntegerConverter(), logger, env, PropertyDefaults.INT_DEFAULT);
            FixedValueSpec.ValueReader reader = FixedValue.READER;
            FixedValue cornerRadius = JsonParsers.readOptionalValue(json, "corner_radius", reader.getCreator(), logger, env);
            if (cornerRadius == null) {
                cornerRadius = IndicatorItemStyle.getDefaultCornerRadius();
            }
            Preconditions2.checkNotNullExpressionValue(cornerRadius, "JsonParser.readOptional(\u2026RNER_RADIUS_DEFAULT_VALUE");
            FixedValue itemHeight = JsonParsers.readOptionalValue(json, "item_height", reader.getCreator(), logger, env);
            if (itemHeight == null) {
                itemHeight = IndicatorItemStyle.getDefaultItemHeight();
            }
            Preconditions2.checkNotNullExpressionValue(itemHeight, "JsonParser.readOptional(\u2026ITEM_HEIGHT_DEFAULT_VALUE");
            FixedValue itemWidth = JsonParsers.readOptionalValue(json, "item_width", reader.getCreator(), logger, env);
            FixedValue fixedValue = itemWidth == null ? IndicatorItemStyle.getDefaultItemWidth() : itemWidth;
            Preconditions2.checkNotNullExpressionValue(fixedValue, "JsonParser.readOptional(\u2026 ITEM_WIDTH_DEFAULT_VALUE");
            Stroke stroke = JsonParsers.readOptionalValue(json, "stroke", Stroke.Companion.getCREATOR(), logger, env);
            return new IndicatorItemStyle(backgroundColor, cornerRadius, itemHeight, fixedValue, stroke);
        }

        /**
         * Returns the same static CREATOR function as IndicatorItemStyle.getCreator.
         */
        public final Function2<ParsingEnvironment, JSONObject, IndicatorItemStyle> getCreator() { // CREATOR
            return IndicatorItemStyle.getCreator();
        }
    }
}
