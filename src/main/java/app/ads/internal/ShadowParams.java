/*
 * Holds the parsed parameters of a shadow: alpha, blur and color expressions plus an offset.
 * Static members supply the defaults used when a value is absent, the validators for alpha,
 * opacity, blur and radius, and the reader that parses the type from JSON.
 */
package app.ads.internal;

import org.json.JSONObject;

public class ShadowParams implements JsonSerializable {
    public static final SizeLimits.ShadowParser COMPANION = new SizeLimits.ShadowParser(null);
    /**
     * Defaults: alpha 0.19, blur 2, color 0.
     */
    private static final Expression<Double> DEFAULT_ALPHA = Expression.COMPANION.constant(Double.valueOf(0.19d));
    private static final Expression<Long> DEFAULT_BLUR = Expression.COMPANION.constant(2L);
    private static final Expression<Integer> DEFAULT_COLOR = Expression.COMPANION.constant(0);
    private static final Predicate2<Double> ALPHA_VALIDATOR = new DoubleValidator6();
    private static final Predicate2<Double> OPACITY_VALIDATOR = new OpacityValidator();
    private static final Predicate2<Long> BLUR_VALIDATOR = new LongPredicate7();
    private static final Predicate2<Long> RADIUS_VALIDATOR = new RadiusValidator();
    private static final Function2<ParsingEnvironment, JSONObject, SizeLimits> TYPE_READER = SizeLimits$1.INSTANCE;
    public final Expression<Double> alpha;
    public final Expression<Long> blur;
    public final Expression<Integer> color;
    public final DivOffset offset;

    /**
     * All four parts are required; none may be null.
     */
    public ShadowParams(Expression<Double> alpha, Expression<Long> blur, Expression<Integer> color, DivOffset offset) {
        Preconditions2.checkNotNull(alpha, "alpha");
        Preconditions2.checkNotNull(blur, "blur");
        Preconditions2.checkNotNull(color, "color");
        Preconditions2.checkNotNull(offset, "offset");
        this.alpha = alpha;
        this.blur = blur;
        this.color = color;
        this.offset = offset;
    }

    /**
     * Blur and radius accept any long of at least zero, so 0 passes and -1 fails.
     */
    public static boolean isValidBlur(long value) {
        return isNonNegativeLong(value);
    }

    /**
     * Alpha and opacity accept the closed range 0 to 1, so both 0.0 and 1.0 pass while 1.01 fails.
     */
    public static boolean isValidAlpha(double value) {
        return isUnitIntervalValue(value);
    }

    public static boolean isValidOpacity(double value) {
        return isUnitInterval(value);
    }

    public static boolean isValidRadius(long value) {
        return isNonNegativeValue(value);
    }

    /**
     * NaN fails both comparisons and is therefore rejected.
     */
    private static final boolean isUnitInterval(double d) {
        return d >= 0.0d && d <= 1.0d;
    }

    private static final boolean isUnitIntervalValue(double d) {
        return d >= 0.0d && d <= 1.0d;
    }

    private static final boolean isNonNegativeLong(long j) {
        return j >= 0;
    }

    private static final boolean isNonNegativeValue(long j) {
        return j >= 0;
    }

    public static final Expression getDefaultAlpha() {
        return DEFAULT_ALPHA;
    }

    public static final Predicate2 getOpacityValidator() {
        return OPACITY_VALIDATOR;
    }

    public static final Expression getDefaultBlur() {
        return DEFAULT_BLUR;
    }

    public static final Predicate2 getRadiusValidator() {
        return RADIUS_VALIDATOR;
    }

    public static final Expression getDefaultColor() {
        return DEFAULT_COLOR;
    }

    /**
     * Gives the parser the shared reader that builds this type from a JSON object in a parsing
     * environment.
     */
    public static final Function2 getTypeReader() {
        return TYPE_READER;
    }
}
