/*
 * Holds the template form of an animation read from JSON and turns it into a ResolvedDivAnimation.
 * The constructor reads five properties (distance, duration, edge, interpolator, start_delay) into
 * Field2 holders. For each one it passes the reader the parent's matching holder, when a parent is
 * given, together with allowPropertyOverride. parse then resolves each holder against a data
 * object through the static readers and puts static defaults in place of optional values that come
 * back null. The static block fills the defaults, validators and readers that both paths use. The
 * Parse* readers call back into the static getters here for their defaults and validators.
 */
package app.ads.internal;

import org.json.JSONObject;

public class DivAnimation implements JsonSerializable, JsonTemplateReader<ResolvedDivAnimation> {

    private static final Expression<Easing> defaultInterpolator;
    /**
     * The strict variants of the duration and start-delay checks are the ones getDurationValidator
     * and getStartDelayValidator hand to ParseDuration and ParseStartDelay at parse time.
     */
    private static final Predicate2<Long> startDelayValidatorStrict;
    /**
     * Enum validators built in the static block from the full list of Edge or Easing values plus
     * an instanceof check.
     */
    private static final TypeHelper<ResolvedDivAnimation.Edge> edgeValidator;
    /**
     * Readers that parse calls to turn a holder plus data into a value; each is a singleton set in
     * the static block.
     */
    private static final Fn3<String, JSONObject, ParsingEnvironment, Expression<ResolvedDivAnimation.Edge>> EDGE_READER;
    private static final Fn3<String, JSONObject, ParsingEnvironment, Expression<Easing>> INTERPOLATOR_READER;
    private static final Fn3<String, JSONObject, ParsingEnvironment, Expression<Long>> START_DELAY_READER;
    /**
     * Validators that the constructor passes when it reads duration and start_delay into the
     * template.
     */
    private static final Predicate2<Long> startDelayValidator;
    private static final Predicate2<Long> durationValidatorStrict;
    private static final Predicate2<Long> durationValidator;

    /**
     * Constants used when an optional property is missing: duration 200, edge BOTTOM, interpolator
     * EASE_IN_OUT and start delay 0.
     */
    private static final Expression<Long> defaultDuration;
    private static final Expression<ResolvedDivAnimation.Edge> defaultEdge;
    private static final Expression<Long> defaultStartDelay;
    private static final TypeHelper<Easing> interpolatorValidator;
    private static final Fn3<String, JSONObject, ParsingEnvironment, DivDistance> DISTANCE_READER;
    private static final Fn3<String, JSONObject, ParsingEnvironment, Expression<Long>> DURATION_READER;
    /**
     * Reader for a plain string field; it is assigned in the static block but not referenced by
     * the code here.
     */
    private static final Fn3<String, JSONObject, ParsingEnvironment, String> NAME_READER;

    /**
     * Builds a template from JSON with no parent and override off; see DivAnimationCreator.
     */
    private static final Fn2<ParsingEnvironment, JSONObject, DivAnimation> CREATOR;

    public static final Companion companion;

    /**
     * Template holders, one per JSON property. Each one is the reader's result, checked with
     * checkNotNullExpressionValue before it is stored.
     */
    public final Field2<DistanceTemplate> distance;
    public final Field2<Expression<Long>> duration;
    public final Field2<Expression<ResolvedDivAnimation.Edge>> edge;
    public final Field2<Expression<Easing>> interpolator;
    public final Field2<Expression<Long>> startDelay;

    /**
     * Reads the properties in a fixed order, all with the logger taken from env. Duration and
     * start_delay share the long converter and the LONG_DEFAULT type helper but use different
     * validators.
     */
    public DivAnimation(
            ParsingEnvironment env,
            DivAnimation parent,
            boolean allowPropertyOverride,
            JSONObject json) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(json, "json");
        ParsingLogger logger = env.getLogger();
        // distance is a nested object, so it is read with the DistanceTemplate creator rather than
        // a value converter.
        Field2<DistanceTemplate> distanceField = FieldReader.readOptionalField(
                json,
                "distance",
                allowPropertyOverride,
                parent == null ? null : parent.distance,
                DistanceTemplate.CREATOR.create(),
                logger,
                env);
        Preconditions2.checkNotNullExpressionValue(
                distanceField, "readOptionalField(json, \u2026ate.CREATOR, logger, env)");
        this.distance = distanceField;

        Field2<Expression<Long>> parentDuration = (parent == null) ? null : parent.duration;
        Fn1<Number, Long> longConverter = ValueConverters.getLongConverter();
        Predicate2<Long> durationValidatorValue = durationValidator;
        TypeHelper<Long> typeHelperInt = PropertyDefaults.LONG_DEFAULT;
        Field2<Expression<Long>> durationField = FieldReader.readOptionalFieldWithExpression(
                json, "duration", allowPropertyOverride, parentDuration,
                longConverter, durationValidatorValue, logger, env, typeHelperInt);
        Preconditions2.checkNotNullExpressionValue(
                durationField,
                "readOptionalFieldWithExp\u2026er, env, TYPE_HELPER_INT)");
        this.duration = durationField;

        // edge arrives as a string that Edge's converter maps to an enum value; edgeValidator then
        // accepts only Edge members.
        Field2<Expression<ResolvedDivAnimation.Edge>> edgeField = FieldReader.readOptionalFieldWithTypeHelper(
                json, "edge", allowPropertyOverride,
                parent == null ? null : parent.edge,
                ResolvedDivAnimation.Edge.companion.getConverter(),
                logger, env, edgeValidator);
        Preconditions2.checkNotNullExpressionValue(
                edgeField,
                "readOptionalFieldWithExp\u2026r, env, TYPE_HELPER_EDGE)");
        this.edge = edgeField;

        Field2<Expression<Easing>> inter = (parent == null) ?
                null :
                parent.interpolator;
        Fn1<String, Easing> modeConv = Easing.companion.getConverter();
        TypeHelper<Easing> interpolatorValidatorValue = interpolatorValidator;
        // Same pattern as edge, using Easing's converter and the Easing-only validator.
        Field2<Expression<Easing>> interpolatorField = FieldReader.readOptionalFieldWithTypeHelper(
                json, "interpolator", allowPropertyOverride,
                inter, modeConv, logger, env, interpolatorValidatorValue);
        Preconditions2.checkNotNullExpressionValue(
                interpolatorField,
                "readOptionalFieldWithExp\u2026TYPE_HELPER_INTERPOLATOR)");
        this.interpolator = interpolatorField;

        Field2<Expression<Long>> startDelayParent = (parent == null) ? null : parent.startDelay;
        Fn1<Number, Long> intToString = ValueConverters.getLongConverter();
        Predicate2<Long> validator = startDelayValidator;
        // start_delay reuses typeHelperInt from the duration read but checks values with
        // startDelayValidator.
        Field2<Expression<Long>> startDelayField = FieldReader.readOptionalFieldWithExpression(
                json, "start_delay", allowPropertyOverride, startDelayParent,
                intToString, validator, logger, env, typeHelperInt);
        Preconditions2.checkNotNullExpressionValue(
                startDelayField,
                "readOptionalFieldWithExp\u2026er, env, TYPE_HELPER_INT)");
        this.startDelay = startDelayField;
    }

    /**
     * Flag value 2 drops the parent and flag value 4 forces allowPropertyOverride to false; state
     * is ignored. For example, flags 6, which DivAnimationCreator passes, gives parent null and
     * override false whatever the other arguments are.
     */
    public DivAnimation(
            ParsingEnvironment env,
            DivAnimation parent,
            boolean allowPropertyOverride,
            JSONObject json,
            int flags,
            DefaultArgs state) {
        this(env, (flags & 2) != 0 ? null : parent, (flags & 4) != 0 ? false : allowPropertyOverride, json);
    }

    /**
     * These four private checks are identical: each accepts 0 and above, so 0 passes and -1 fails.
     * The public isValid* wrappers below route to them.
     */
    private static final boolean isNonNegativeLong(long value) {
        return value >= 0L;
    }

    private static final boolean isNonNegativeDuration(long value) {
        return value >= 0L;
    }

    private static final boolean isNonNegativeInterval(long value) {
        return value >= 0L;
    }

    private static final boolean isNonNegativeDelay(long value) {
        return value >= 0L;
    }

    /**
     * distance goes through resolveRequired because it has no default. The other four use
     * resolveOptional, and a null result takes the matching static default. For example, data with
     * no start_delay yields the constant 0. The Parse* readers already fall back to the same
     * defaults, so the null checks here are a second layer.
     */
    @Override
    public ResolvedDivAnimation parse(ParsingEnvironment env, JSONObject data) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(data, "data");
        DivDistance resolvedDistance = FieldResolver.resolveRequired(distance, env, "distance", data, DISTANCE_READER);
        Expression<Long> resolvedDuration = FieldResolver.resolveOptional(duration, env, "duration", data, DURATION_READER);
        Expression<ResolvedDivAnimation.Edge> resolvedEdge = FieldResolver.resolveOptional(edge, env, "edge", data, EDGE_READER);
        Expression<Easing> resolvedInterpolator = FieldResolver.resolveOptional(interpolator, env, "interpolator", data, INTERPOLATOR_READER);
        Expression<Long> resolvedStartDelay = FieldResolver.resolveOptional(startDelay, env, "start_delay", data, START_DELAY_READER);
        return new ResolvedDivAnimation(
                resolvedDistance,
                resolvedDuration != null ? resolvedDuration : defaultDuration,
                resolvedEdge != null ? resolvedEdge : defaultEdge,
                resolvedInterpolator != null ? resolvedInterpolator : defaultInterpolator,
                resolvedStartDelay != null ? resolvedStartDelay : defaultStartDelay
        );
    }

    /**
     * Stateless holder; the DefaultArgs constructor ignores its argument.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultArgs defaultArgs) {
            this();
        }
    }

    static {
        // Defaults are assigned before the validators and readers. The getters below return these
        // fields, so they must not be called before this block has run.
        Expression.ExpressionCompanion ec = Expression.companion;
        defaultDuration = ec.constant(Long.valueOf(200L));
        defaultEdge = ec.constant(ResolvedDivAnimation.Edge.BOTTOM);
        defaultInterpolator = ec.constant(Easing.EASE_IN_OUT);
        defaultStartDelay = ec.constant(0L);
        TypeHelper.Companion tc = TypeHelper.companion;
        // Each TypeHelper gets every enum value as its allowed list and an instanceof predicate to
        // check candidate values.
        edgeValidator = tc.createValidator(
                ArrayHelpers.toList(ResolvedDivAnimation.Edge.values()), IsEdgeValue.INSTANCE);
        interpolatorValidator = tc.createValidator(
                ArrayHelpers.toList(Easing.values()), IsInterpolatorValue.INSTANCE);
        durationValidator = new DurationValidator();
        durationValidatorStrict = new LongValidator11();
        startDelayValidator = new StartDelayValidator();
        startDelayValidatorStrict = new StartDelayValidatorStrict();
        DISTANCE_READER = ParseDistance.INSTANCE;
        DURATION_READER = ParseDuration.INSTANCE;
        EDGE_READER = ParseEdge.INSTANCE;
        INTERPOLATOR_READER = ParseInterpolator.INSTANCE;
        START_DELAY_READER = ParseStartDelay.INSTANCE;
        NAME_READER = ParseStringField.INSTANCE;
        CREATOR = DivAnimationCreator.INSTANCE;
        // The singleton companion is created last, with a null DefaultArgs that its constructor
        // ignores.
        Companion c = new Companion((DefaultArgs)null);
        companion = c;
    }

    /**
     * Public forms of the non-negative checks; each returns true for any value of 0 or more.
     */
    public static boolean isValidDuration(long v) { return isNonNegativeDuration(v); }
    public static boolean isValidStartDelay(long v) { return isNonNegativeLong(v); }
    public static boolean isValidDistance(long v) { return isNonNegativeDelay(v); }
    public static boolean isValidInterval(long v) { return isNonNegativeInterval(v); }

    /**
     * Accessors used by the Parse* readers. The two Predicate2 getters return the strict validator
     * variants, not the ones the constructor uses.
     */
    public static final Expression getDefaultDuration() { return defaultDuration; }
    public static final Predicate2 getDurationValidator() { return durationValidatorStrict; }
    public static final Expression getDefaultEdge() { return defaultEdge; }
    public static final Expression getDefaultInterpolator() { return defaultInterpolator; }
    public static final Expression getDefaultStartDelay() { return defaultStartDelay; }
    public static final Predicate2 getStartDelayValidator() { return startDelayValidatorStrict; }
    public static final TypeHelper getEdgeValidator() { return edgeValidator; }
    public static final TypeHelper getInterpolatorValidator() { return interpolatorValidator; }
}
