/*
 * Describes a fade animation template read from JSON, with four optional properties: alpha,
 * duration, interpolator and start_delay. Each property is stored as a Field2 built by
 * TemplateFieldReader, optionally layered over the same field of a parent template. parse later
 * resolves each field against a data object through FieldResolver and the static readers,
 * substituting a constant default whenever resolution yields null. It then packs the four
 * expressions into a ResolvedAnimation. The static range checks require alpha to lie between 0.0
 * and 1.0, and duration and start delay to be at least 0.
 */
package app.ads.internal;

import org.json.JSONObject;

public class AlphaTemplate implements JsonSerializable, JsonParser<ResolvedAnimation> {
    /**
     * Shared companion whose getCreator hands out CREATOR, the factory that builds a template with
     * no parent.
     */
    public static final AlphaTemplateCompanion COMPANION = new AlphaTemplateCompanion(null);
    /**
     * Built once in the static block; parse and AlphaReader return this constant 0.0 when no alpha
     * resolves.
     */
    private static final Expression<Double> DEFAULT_ALPHA;
    private static final Predicate2<Double> ALPHA_FALLBACK_VALIDATOR;
    private static final Function2<ParsingEnvironment, JSONObject, TemplateParser> CREATOR;
    /**
     * Constant 200, used by parse and DurationReader when no duration resolves;
     * DEFAULT_START_DELAY plays the same part with 0.
     */
    private static final Expression<Long> DEFAULT_DURATION;
    private static final Expression<Easing> DEFAULT_INTERPOLATOR;
    private static final Expression<Long> DEFAULT_START_DELAY;
    /**
     * Built from the first Easing constant and InterpolatorFilter, which accepts only Easing
     * instances.
     */
    private static final TypeHelper<Easing> INTERPOLATOR_VALIDATOR;
    /**
     * ALPHA_VALIDATOR guards alpha while the constructor reads the template;
     * ALPHA_FALLBACK_VALIDATOR is the separate predicate AlphaReader uses at resolve time.
     */
    private static final Predicate2<Double> ALPHA_VALIDATOR;
    /**
     * The duration and start-delay validators follow the same split: the plain one is used by the
     * constructor, the fallback one by the matching reader.
     */
    private static final Predicate2<Long> DURATION_VALIDATOR;
    private static final Predicate2<Long> DURATION_FALLBACK_VALIDATOR;
    private static final Predicate2<Long> START_DELAY_VALIDATOR;
    private static final Predicate2<Long> START_DELAY_FALLBACK_VALIDATOR;
    /**
     * Each template field is final and assigned once in the constructor, possibly carrying over
     * the parent template's field.
     */
    public final Field2<Expression<Double>> alpha;
    public final Field2<Expression<Long>> duration;
    public final Field2<Expression<Easing>> interpolator;
    /**
     * One reader per property is handed to FieldResolver in parse; each reader returns its
     * property's default instead of null.
     */
    private static final FieldReader<String, JSONObject, ParsingEnvironment, Expression<Double>> ALPHA_READER;
    private static final FieldReader<String, JSONObject, ParsingEnvironment, Expression<Long>> DURATION_READER;
    private static final FieldReader<String, JSONObject, ParsingEnvironment, Expression<Easing>> INTERPOLATOR_READER;
    private static final FieldReader<String, JSONObject, ParsingEnvironment, Expression<Long>> START_DELAY_READER;
    private static final FieldReader<String, JSONObject, ParsingEnvironment, String> NAME_READER;
    public final Field2<Expression<Long>> startDelay;

    public static final class Creator {
        private Creator() {
        }

        public Creator(DefaultArgs defaultArgs) {
            this();
        }

        public final Function2<ParsingEnvironment, JSONObject, AlphaTemplate> getCreator() {
            return TemplateParser.getCreator();
        }
    }

    public static final class AlphaTemplateCompanion {
        private AlphaTemplateCompanion() {
        }

        public AlphaTemplateCompanion(DefaultArgs defaultArgs) {
            this();
        }

        public final Function2<ParsingEnvironment, JSONObject, AlphaTemplate> getCreator() {
            return AlphaTemplate.getCreator();
        }
    }

    /**
     * Reads the properties in the order alpha, duration, interpolator, start_delay. For each one
     * it passes the parent's field of the same name (null without a parent), the flag z, the
     * property's converter and its validator to TemplateFieldReader. Each result goes through
     * checkValueNotNull before assignment.
     */
    public AlphaTemplate(ParsingEnvironment env, AlphaTemplate alphaTemplate, boolean z, JSONObject json) {
        NullChecks.checkParameterNotNull(env, "env");
        NullChecks.checkParameterNotNull(json, "json");
        ParsingLogger parsingLogger = env.getLogger();
        Field2<Expression<Double>> p = TemplateFieldReader.readValidatedOptionalFieldWithExpression(json, "alpha", z, alphaTemplate == null ? null : alphaTemplate.alpha, ValueConverters.getDoubleConverter(), ALPHA_VALIDATOR, parsingLogger, env, PropertyDefaults.DOUBLE_DEFAULT);
        NullChecks.checkValueNotNull(p, "readOptionalFieldWithExp\u2026 env, TYPE_HELPER_DOUBLE)");
        this.alpha = p;
        Field2<Expression<Long>> field2 = alphaTemplate == null ? null : alphaTemplate.duration;
        Predicate3 longConverter = ValueConverters.getLongConverter();
        Predicate2 predicate2 = DURATION_VALIDATOR;
        TypeHelper<Long> LONG_DEFAULT = PropertyDefaults.LONG_DEFAULT;
        Field2<Expression<Long>> p2 = TemplateFieldReader.readValidatedOptionalFieldWithExpression(json, "duration", z, field2, longConverter, predicate2, parsingLogger, env, LONG_DEFAULT);
        NullChecks.checkValueNotNull(p2, "readOptionalFieldWithExp\u2026er, env, TYPE_HELPER_INT)");
        this.duration = p2;
        // The interpolator has no range check: its string value goes through Easing's from-string
        // converter and is type-checked by INTERPOLATOR_VALIDATOR.
        Field2<Expression<Easing>> p3 = TemplateFieldReader.readOptionalFieldWithExpression(json, "interpolator", z, alphaTemplate == null ? null : alphaTemplate.interpolator, Easing.companion.getFromString(), parsingLogger, env, INTERPOLATOR_VALIDATOR);
        NullChecks.checkValueNotNull(p3, "readOptionalFieldWithExp\u2026TYPE_HELPER_INTERPOLATOR)");
        this.interpolator = p3;
        Field2<Expression<Long>> field22 = alphaTemplate == null ? null : alphaTemplate.startDelay;
        Predicate3 longConverter2 = ValueConverters.getLongConverter();
        Predicate2 predicate22 = START_DELAY_VALIDATOR;
        // Reuses the LONG_DEFAULT type helper fetched above for duration.
        Field2<Expression<Long>> p4 = TemplateFieldReader.readValidatedOptionalFieldWithExpression(json, "start_delay", z, field22, longConverter2, predicate22, parsingLogger, env, LONG_DEFAULT);
        NullChecks.checkValueNotNull(p4, "readOptionalFieldWithExp\u2026er, env, TYPE_HELPER_INT)");
        this.startDelay = p4;
    }

    // Bits 2 and 4 of the mask select the defaults for the parent template and the override flag.
    public AlphaTemplate(ParsingEnvironment env, AlphaTemplate alphaTemplate, boolean z, JSONObject json, int i2, DefaultArgs defaultArgs) {
        // Example: mask 6, as TemplateFactory passes, drops the parent and forces the flag to
        // false, while mask 0 keeps both as the caller gave them.
        this(env, (i2 & 2) != 0 ? null : alphaTemplate, (i2 & 4) != 0 ? false : z, json);
    }

    /**
     * Accepts 0 and every positive value: the default 200 passes and -1 fails; the Alt and
     * start-delay variants below apply the same test.
     */
    private static final boolean isNonNegativeDuration(long j) {
        return j >= 0;
    }

    private static final boolean isNonNegativeDurationAlt(long j) {
        return j >= 0;
    }

    private static final boolean isNonNegativeStartDelay(long j) {
        return j >= 0;
    }

    private static final boolean isNonNegativeStartDelayAlt(long j) {
        return j >= 0;
    }

    /**
     * Inclusive check: 0.0 and 1.0 pass, while 1.5 and -0.1 fail. NaN also fails because every
     * comparison with NaN is false.
     */
    private static final boolean isUnitInterval(double d) {
        return d >= 0.0 && d <= 1.0;
    }

    private static final boolean isUnitIntervalAlt(double d) {
        return d >= 0.0 && d <= 1.0;
    }

    static {
        Expression.ExpressionCompanion expressionCompanion = Expression.companion;
        DEFAULT_ALPHA = expressionCompanion.constant(0.0);
        DEFAULT_DURATION = expressionCompanion.constant(200L);
        DEFAULT_INTERPOLATOR = expressionCompanion.constant(Easing.EASE_IN_OUT);
        DEFAULT_START_DELAY = expressionCompanion.constant(0L);
        INTERPOLATOR_VALIDATOR = TypeHelper.companion.create(ArrayUtils.first(Easing.values()), InterpolatorFilter.INSTANCE);
        ALPHA_VALIDATOR = new AlphaValidator();
        ALPHA_FALLBACK_VALIDATOR = new AlphaFallbackValidator();
        DURATION_VALIDATOR = new DurationValidator();
        DURATION_FALLBACK_VALIDATOR = new DurationFallbackValidator();
        START_DELAY_VALIDATOR = new StartDelayValidator();
        START_DELAY_FALLBACK_VALIDATOR = new StartDelayFallbackValidator();
        ALPHA_READER = AlphaReader.INSTANCE;
        DURATION_READER = DurationReader.INSTANCE;
        INTERPOLATOR_READER = InterpolatorReader.INSTANCE;
        START_DELAY_READER = StartDelayReader.INSTANCE;
        NAME_READER = AlphaNameReader.INSTANCE;
        CREATOR = (Function2<ParsingEnvironment, JSONObject, TemplateParser>) (Function2) TemplateFactory.INSTANCE;
    }

    /**
     * Public entry points for the range rules, each delegating to its private check.
     */
    public static final boolean isValidAlpha(double d) {
        return isUnitInterval(d);
    }

    public static final boolean isValidAlphaFallback(double d) {
        return isUnitIntervalAlt(d);
    }

    public static final boolean isValidDuration(long j) {
        return isNonNegativeDuration(j);
    }

    public static final boolean isValidDurationFallback(long j) {
        return isNonNegativeDurationAlt(j);
    }

    public static final boolean isValidStartDelay(long j) {
        return isNonNegativeStartDelay(j);
    }

    public static final boolean isValidStartDelayFallback(long j) {
        return isNonNegativeStartDelayAlt(j);
    }

    /**
     * The package's field readers call these getters at read time to fetch defaults and fallback
     * validators.
     */
    public static final Expression getDefaultAlpha() {
        return DEFAULT_ALPHA;
    }

    public static final Predicate2 getAlphaFallbackValidator() {
        return ALPHA_FALLBACK_VALIDATOR;
    }

    public static final Function2 getCreator() {
        return CREATOR;
    }

    public static final Expression getDefaultDuration() {
        return DEFAULT_DURATION;
    }

    public static final Predicate2 getDurationFallbackValidator() {
        return DURATION_FALLBACK_VALIDATOR;
    }

    public static final Expression getDefaultInterpolator() {
        return DEFAULT_INTERPOLATOR;
    }

    public static final Expression getDefaultStartDelay() {
        return DEFAULT_START_DELAY;
    }

    public static final Predicate2 getStartDelayFallbackValidator() {
        return START_DELAY_FALLBACK_VALIDATOR;
    }

    public static final TypeHelper getInterpolatorValidator() {
        return INTERPOLATOR_VALIDATOR;
    }

    @Override
    public ResolvedAnimation parse(ParsingEnvironment env, JSONObject data) {
        NullChecks.checkParameterNotNull(env, "env");
        NullChecks.checkParameterNotNull(data, "data");
        Expression expressionE = FieldResolver.resolveOptional(this.alpha, env, "alpha", data, ALPHA_READER);
        if (expressionE == null) {
            expressionE = DEFAULT_ALPHA;
        }
        Expression expression = expressionE;
        Expression expressionE2 = FieldResolver.resolveOptional(this.duration, env, "duration", data, DURATION_READER);
        if (expressionE2 == null) {
            expressionE2 = DEFAULT_DURATION;
        }
        Expression expression2 = expressionE2;
        Expression expressionE3 = FieldResolver.resolveOptional(this.interpolator, env, "interpolator", data, INTERPOLATOR_READER);
        if (expressionE3 == null) {
            expressionE3 = DEFAULT_INTERPOLATOR;
        }
        Expression expression3 = expressionE3;
        Expression expressionE4 = FieldResolver.resolveOptional(this.startDelay, env, "start_delay", data, START_DELAY_READER);
        if (expressionE4 == null) {
            expressionE4 = DEFAULT_START_DELAY;
        }
        return new ResolvedAnimation(expression, expression2, expression3, expressionE4);
    }
}
