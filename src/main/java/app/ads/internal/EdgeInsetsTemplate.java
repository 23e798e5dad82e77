/*
 * Holds the template for edge insets: bottom, end, left, right, start and top as long expressions,
 * plus a display unit. The constructor reads each field from JSON into a TemplateField, falling
 * back to the same field of a parent template. parse then resolves every field against the data
 * through the static reader objects. Bottom, left, right and top fall back to constant 0 and unit
 * falls back to DP, so only end and start can be null in the result. Each side has two validators:
 * one applied while reading the template, and one passed by the readers when resolving.
 */
package app.ads.internal;

import org.json.JSONObject;

public class EdgeInsetsTemplate implements JsonSerializable, JsonParser<EdgeInsets> {
    public static final Companion COMPANION = new Companion(null);
    /**
     * These constant expressions are built in the static initializer. parse and the readers use
     * them when a field yields no expression.
     */
    private static final Expression<Long> defaultBottom;
    private static final Expression<Long> defaultLeft;
    private static final Expression<Long> defaultRight;
    private static final Expression<DisplayUnit> defaultUnit;
    private static final Expression<Long> defaultTop;
    private static final Function2<ParsingEnvironment, JSONObject, EdgeInsetsTemplate> creator;
    /**
     * The plain validators are used by the constructor. The ResolverValidator variants are reached
     * through getters by the reader objects during parse. leftResolverValidator is a
     * NonNegativeLongValidator, while the other classes are constructed here without their code
     * being in view.
     */
    private static final ValueValidator<Long> leftValidator;
    private static final ValueValidator<Long> bottomValidator;
    private static final ValueValidator<Long> topResolverValidator;
    private static final ValueValidator<Long> startValidator;
    private static final ValueValidator<Long> startResolverValidator;
    private static final ValueValidator<Long> rightValidator;
    private static final ValueValidator<Long> rightResolverValidator;
    private static final ValueValidator<Long> leftResolverValidator;
    private static final ValueValidator<Long> endValidator;
    private static final ValueValidator<Long> bottomResolverValidator;
    private static final ValueValidator<Long> topValidator;
    /**
     * Lists every DisplayUnit value and uses UnitTypeMatcher as its instance test. It is passed
     * both when reading the template's unit field and when resolving it.
     */
    private static final TypeHelper<DisplayUnit> typeHelperUnit;
    private static final ValueValidator<Long> endResolverValidator;
    /**
     * These are set once in the constructor and read by the constructor of a child template, which
     * passes them as parent fallbacks.
     */
    public final TemplateField<Expression<Long>> bottom;
    public final TemplateField<Expression<Long>> end;
    public final TemplateField<Expression<Long>> left;
    public final TemplateField<Expression<Long>> right;
    public final TemplateField<Expression<Long>> start;
    public final TemplateField<Expression<Long>> top;
    public final TemplateField<Expression<DisplayUnit>> unit;
    /**
     * These are the singleton ValueReader lambdas that parse passes to FieldResolver.resolve for
     * each key.
     */
    private static final ValueReader<String, JSONObject, ParsingEnvironment, Expression<Long>> startReader;
    private static final ValueReader<String, JSONObject, ParsingEnvironment, Expression<Long>> endReader;
    private static final ValueReader<String, JSONObject, ParsingEnvironment, Expression<Long>> leftReader;
    private static final ValueReader<String, JSONObject, ParsingEnvironment, Expression<Long>> topReader;
    private static final ValueReader<String, JSONObject, ParsingEnvironment, Expression<Long>> rightReader;
    private static final ValueReader<String, JSONObject, ParsingEnvironment, Expression<Long>> bottomReader;
    private static final ValueReader<String, JSONObject, ParsingEnvironment, Expression<DisplayUnit>> unitReader;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgs defaultArgs) {
            this();
        }

        public final Function2<ParsingEnvironment, JSONObject, EdgeInsetsTemplate> getCreator() {
            return EdgeInsetsTemplate.getCreator();
        }
    }

    /**
     * The fields are read in the order bottom, end, left, right, start, top, unit. Each read gets
     * the same logger and env, and topLevel is passed through unchanged. A null parent means there
     * is no fallback for any field.
     */
    public EdgeInsetsTemplate(ParsingEnvironment env, EdgeInsetsTemplate parent, boolean topLevel, JSONObject json) {
        NullChecks.checkNotNull(env, "env");
        NullChecks.checkNotNull(json, "json");
        ParsingLogger logger = env.getLogger();
        // The parent's bottom field is offered as the fallback, so a child template can omit keys
        // that its parent defines. Values are converted with the long converter and checked with
        // bottomValidator.
        TemplateField<Expression<Long>> readOptionalFieldWithExpression = JsonFieldReader.readOptionalFieldWithExpression(json, "bottom", topLevel, parent == null ? null : parent.bottom, ValueConverters.getLongConverter(), bottomValidator, logger, env, PropertyDefaults.LONG_DEFAULT);
        // Fails fast if the reader returned null instead of a TemplateField.
        NullChecks.checkNotNullValue(readOptionalFieldWithExpression, "readOptionalFieldWithExp…er, env, TYPE_HELPER_INT)");
        this.bottom = readOptionalFieldWithExpression;
        TemplateField<Expression<Long>> end2 = JsonFieldReader.readOptionalFieldWithExpression(json, "end", topLevel, parent == null ? null : parent.end, ValueConverters.getLongConverter(), endValidator, logger, env, PropertyDefaults.LONG_DEFAULT);
        NullChecks.checkNotNullValue(end2, "readOptionalFieldWithExp…er, env, TYPE_HELPER_INT)");
        this.end = end2;
        TemplateField<Expression<Long>> left = JsonFieldReader.readOptionalFieldWithExpression(json, "left", topLevel, parent == null ? null : parent.left, ValueConverters.getLongConverter(), leftValidator, logger, env, PropertyDefaults.LONG_DEFAULT);
        NullChecks.checkNotNullValue(left, "readOptionalFieldWithExp…er, env, TYPE_HELPER_INT)");
        this.left = left;
        TemplateField<Expression<Long>> right2 = JsonFieldReader.readOptionalFieldWithExpression(json, "right", topLevel, parent == null ? null : parent.right, ValueConverters.getLongConverter(), rightValidator, logger, env, PropertyDefaults.LONG_DEFAULT);
        NullChecks.checkNotNullValue(right2, "readOptionalFieldWithExp…er, env, TYPE_HELPER_INT)");
        this.right = right2;
        TemplateField<Expression<Long>> start2 = JsonFieldReader.readOptionalFieldWithExpression(json, "start", topLevel, parent == null ? null : parent.start, ValueConverters.getLongConverter(), startValidator, logger, env, PropertyDefaults.LONG_DEFAULT);
        NullChecks.checkNotNullValue(start2, "readOptionalFieldWithExp…er, env, TYPE_HELPER_INT)");
        this.start = start2;
        TemplateField<Expression<Long>> top2 = JsonFieldReader.readOptionalFieldWithExpression(json, "top", topLevel, parent == null ? null : parent.top, ValueConverters.getLongConverter(), topValidator, logger, env, PropertyDefaults.LONG_DEFAULT);
        NullChecks.checkNotNullValue(top2, "readOptionalFieldWithExp…er, env, TYPE_HELPER_INT)");
        this.top = top2;
        // Unit is read as an enum through the DisplayUnit parser and typeHelperUnit rather than
        // the long converter, and no validator is applied.
        TemplateField<Expression<DisplayUnit>> unit2 = JsonFieldReader.readOptionalFieldEnum(json, "unit", topLevel, parent == null ? null : parent.unit, DisplayUnit.companion.getParser(), logger, env, typeHelperUnit);
        NullChecks.checkNotNullValue(unit2, "readOptionalFieldWithExp…r, env, TYPE_HELPER_UNIT)");
        this.unit = unit2;
    }

    static {
        // The defaults are assigned before the readers and the creator. The readers fetch defaults
        // and validators through getters only when invoked, which happens after class
        // initialization.
        Expression.Companion companion = Expression.companion;
        // A single boxed zero is shared by all four side defaults.
        Long valueOf = 0L;
        defaultBottom = companion.constant(valueOf);
        defaultLeft = companion.constant(valueOf);
        defaultRight = companion.constant(valueOf);
        defaultTop = companion.constant(valueOf);
        defaultUnit = companion.constant(DisplayUnit.DP);
        typeHelperUnit = TypeHelper.COMPANION.create(ArrayUtils.asList(DisplayUnit.values()), UnitTypeMatcher.INSTANCE);
        bottomValidator = new BottomValidator();
        bottomResolverValidator = new BottomResolverValidator();
        endValidator = new EndValidator();
        endResolverValidator = new EndResolverValidator();
        leftValidator = new LeftValidator();
        // Left is the one side whose resolve-time check is shown in full: NonNegativeLongValidator
        // casts to Long and asks CollectionUtils.isNonNegative.
        leftResolverValidator = new NonNegativeLongValidator();
        rightValidator = new RightValidator();
        rightResolverValidator = new RightResolverValidator();
        startValidator = new StartValidator();
        startResolverValidator = new StartResolverValidator();
        topValidator = new TopValidator();
        topResolverValidator = new TopResolverValidator();
        bottomReader = BottomReader.INSTANCE;
        endReader = EndReader.INSTANCE;
        leftReader = LeftReader.INSTANCE;
        rightReader = RightReader.INSTANCE;
        startReader = StartReader.INSTANCE;
        topReader = TopReader.INSTANCE;
        unitReader = UnitReader.INSTANCE;
        creator = Creator.INSTANCE;
    }

    /**
     * These getters expose the private validators and defaults to the nested reader classes below.
     */
    public static final ValueValidator<Long> getBottomResolverValidator() {
        return bottomResolverValidator;
    }

    public static final ValueValidator<Long> getLeftResolverValidator() {
        return leftResolverValidator;
    }

    public static final ValueValidator<Long> getStartResolverValidator() {
        return startResolverValidator;
    }

    public static final TypeHelper<DisplayUnit> getTypeHelperUnit() {
        return typeHelperUnit;
    }

    public static final Expression<DisplayUnit> getDefaultUnit() {
        return defaultUnit;
    }

    public static final ValueValidator<Long> getEndResolverValidator() {
        return endResolverValidator;
    }

    public static final Expression<Long> getDefaultLeft() {
        return defaultLeft;
    }

    public static final Expression<Long> getDefaultRight() {
        return defaultRight;
    }

    public static final ValueValidator<Long> getTopResolverValidator() {
        return topResolverValidator;
    }

    /**
     * Each public isXValid and isXDefaultValid method forwards to a private check that returns
     * value >= 0. For example, 0 passes and -1 fails. Nothing in the shown code calls them.
     */
    public static boolean isStartValid(long i) {
        return isStartNonNegative(i);
    }

    public static boolean isLeftValid(long i) {
        return isLeftNonNegative(i);
    }

    public static boolean isRightDefaultValid(long i) {
        return isRightDefaultNonNegative(i);
    }

    public static boolean isEndValid(long i) {
        return isEndNonNegative(i);
    }

    public static boolean isStartDefaultValid(long i) {
        return isStartDefaultNonNegative(i);
    }

    private static final boolean isStartDefaultNonNegative(long value) {
        return value >= 0;
    }

    public static boolean isTopValid(long j) {
        return isTopNonNegative(j);
    }

    public static boolean isEndDefaultValid(long j) {
        return isEndDefaultNonNegative(j);
    }

    public static boolean isRightValid(long j) {
        return isRightNonNegative(j);
    }

    public static boolean isLeftDefaultValid(long j) {
        return isLeftDefaultNonNegative(j);
    }

    public static boolean isTopDefaultValid(long toCheck) {
        return isTopDefaultNonNegative(toCheck);
    }

    public static boolean isBottomDefaultValid(long j) {
        return isBottomDefaultNonNegative(j);
    }

    private static final boolean isBottomDefaultNonNegative(long value) {
        return value >= 0;
    }

    public static boolean isBottomValid(long j) {
        return isBottomNonNegative(j);
    }

    private static final boolean isEndDefaultNonNegative(long value) {
        return value >= 0;
    }

    private static final boolean isEndNonNegative(long value) {
        return value >= 0;
    }

    private static final boolean isLeftDefaultNonNegative(long value) {
        return value >= 0;
    }

    private static final boolean isStartNonNegative(long value) {
        return value >= 0;
    }

    public static final Expression<Long> getDefaultTop() {
        return defaultTop;
    }

    private static final boolean isTopNonNegative(long value) {
        return value >= 0;
    }

    private static final boolean isLeftNonNegative(long value) {
        return value >= 0;
    }

    public static final ValueValidator<Long> getRightResolverValidator() {
        return rightResolverValidator;
    }

    private static final boolean isBottomNonNegative(long value) {
        return value >= 0;
    }

    private static final boolean isRightDefaultNonNegative(long value) {
        return value >= 0;
    }

    private static final boolean isRightNonNegative(long value) {
        return value >= 0;
    }

    public static final Function2<ParsingEnvironment, JSONObject, EdgeInsetsTemplate> getCreator() {
        return creator;
    }

    private static final boolean isTopDefaultNonNegative(long value) {
        return value >= 0;
    }

    public static final Expression<Long> getDefaultBottom() {
        return defaultBottom;
    }

    /**
     * Bit 2 of i replaces parent with null and bit 4 replaces topLevel with false. Creator passes
     * 6 (2|4), so both defaults apply and the arguments it gives are ignored.
     */
    public EdgeInsetsTemplate(ParsingEnvironment env, EdgeInsetsTemplate parent, boolean topLevel, JSONObject json, int i, DefaultArgs defaultArgs) {
        this(env, (i & 2) != 0 ? null : parent, (i & 4) != 0 ? false : topLevel, json);
    }

    /**
     * Each field is resolved against data by its reader, and a null result becomes the matching
     * constant for bottom, left, right, top and unit. For example, if the template and the data
     * both lack "left", resolve2 becomes defaultLeft, which is 0. The constructor arguments are
     * passed in the order bottom, end, left, right, start, top, unit.
     */
    @Override
    public EdgeInsets parse(ParsingEnvironment env, JSONObject data) {
        NullChecks.checkNotNull(env, "env");
        NullChecks.checkNotNull(data, "data");
        Expression<Long> expression = FieldResolver.resolve(this.bottom, env, "bottom", data, bottomReader);
        if (expression == null) {
            expression = defaultBottom;
        }
        // End gets no fallback here, and EndReader supplies none either, so a missing end stays
        // null.
        Expression<Long> resolve = FieldResolver.resolve(this.end, env, "end", data, endReader);
        Expression<Long> resolve2 = FieldResolver.resolve(this.left, env, "left", data, leftReader);
        if (resolve2 == null) {
            resolve2 = defaultLeft;
        }
        Expression<Long> resolve3 = FieldResolver.resolve(this.right, env, "right", data, rightReader);
        if (resolve3 == null) {
            resolve3 = defaultRight;
        }
        // Start is handled like end and may be null in the result.
        Expression<Long> resolve4 = FieldResolver.resolve(this.start, env, "start", data, startReader);
        Expression<Long> resolve5 = FieldResolver.resolve(this.top, env, "top", data, topReader);
        if (resolve5 == null) {
            resolve5 = defaultTop;
        }
        // Unit falls back to DP, both here and inside UnitReader.
        Expression<DisplayUnit> resolve6 = FieldResolver.resolve(this.unit, env, "unit", data, unitReader);
        if (resolve6 == null) {
            resolve6 = defaultUnit;
        }
        return new EdgeInsets(expression, resolve, resolve2, resolve3, resolve4, resolve5, resolve6);
    }

    /**
     * Builds templates with no parent and topLevel false, as the creator exposed by getCreator.
     */
    static final class Creator extends Lambda<EdgeInsetsTemplate> implements Function2<ParsingEnvironment, JSONObject, EdgeInsetsTemplate> {
        public static final Creator INSTANCE = new Creator();

        Creator() {
            super(2);
        }

        @Override
        public final EdgeInsetsTemplate invoke(ParsingEnvironment env, JSONObject it) {
            NullChecks.checkNotNull(env, "env");
            NullChecks.checkNotNull(it, "it");
            return new EdgeInsetsTemplate(env, (EdgeInsetsTemplate) null, false, it, 6, (DefaultArgs) null);
        }
    }

    /**
     * Each sided reader with a default reads the key with the long converter and its resolve-time
     * validator. It returns the side's constant default when the read yields null, so it never
     * returns null itself.
     */
    static final class TopReader extends Lambda<Expression<Long>> implements ValueReader<String, JSONObject, ParsingEnvironment, Expression<Long>> {
        public static final TopReader INSTANCE = new TopReader();

        TopReader() {
            super(3);
        }

        @Override
        public final Expression<Long> invoke(String key, JSONObject json, ParsingEnvironment env) {
            NullChecks.checkNotNull(key, "key");
            NullChecks.checkNotNull(json, "json");
            NullChecks.checkNotNull(env, "env");
            // The default is also handed to readOptionalWithDefault. The null check below covers
            // the case where that call still returns null.
            Expression<Long> invoke = JsonParsers.readOptionalWithDefault(json, key, ValueConverters.getLongConverter(), EdgeInsetsTemplate.getTopResolverValidator(), env.getLogger(), env, EdgeInsetsTemplate.getDefaultTop(), PropertyDefaults.LONG_DEFAULT);
            if (invoke == null) {
                return EdgeInsetsTemplate.getDefaultTop();
            }
            return invoke;
        }
    }

    static final class RightReader extends Lambda<Expression<Long>> implements ValueReader<String, JSONObject, ParsingEnvironment, Expression<Long>> {
        public static final RightReader INSTANCE = new RightReader();

        RightReader() {
            super(3);
        }

        @Override
        public final Expression<Long> invoke(String key, JSONObject json, ParsingEnvironment env) {
            NullChecks.checkNotNull(key, "key");
            NullChecks.checkNotNull(json, "json");
            NullChecks.checkNotNull(env, "env");
            Expression<Long> invoke = JsonParsers.readOptionalWithDefault(json, key, ValueConverters.getLongConverter(), EdgeInsetsTemplate.getRightResolverValidator(), env.getLogger(), env, EdgeInsetsTemplate.getDefaultRight(), PropertyDefaults.LONG_DEFAULT);
            if (invoke == null) {
                return EdgeInsetsTemplate.getDefaultRight();
            }
            return invoke;
        }
    }

    /**
     * Unlike top, right, left and bottom, this reader uses readOptional with no default. It
     * returns null when the key yields nothing, and parse keeps that null.
     */
    static final class StartReader extends Lambda<Expression<Long>> implements ValueReader<String, JSONObject, ParsingEnvironment, Expression<Long>> {
        public static final StartReader INSTANCE = new StartReader();

        StartReader() {
            super(3);
        }

        @Override
        public final Expression<Long> invoke(String key, JSONObject json, ParsingEnvironment env) {
            NullChecks.checkNotNull(key, "key");
            NullChecks.checkNotNull(json, "json");
            NullChecks.checkNotNull(env, "env");
            return JsonParsers.readOptional(json, key, ValueConverters.getLongConverter(), EdgeInsetsTemplate.getStartResolverValidator(), env.getLogger(), env, PropertyDefaults.LONG_DEFAULT);
        }
    }

    static final class LeftReader extends Lambda<Expression<Long>> implements ValueReader<String, JSONObject, ParsingEnvironment, Expression<Long>> {
        public static final LeftReader INSTANCE = new LeftReader();

        LeftReader() {
            super(3);
        }

        @Override
        public final Expression<Long> invoke(String key, JSONObject json, ParsingEnvironment env) {
            NullChecks.checkNotNull(key, "key");
            NullChecks.checkNotNull(json, "json");
            NullChecks.checkNotNull(env, "env");
            Expression<Long> invoke = JsonParsers.readOptionalWithDefault(json, key, ValueConverters.getLongConverter(), EdgeInsetsTemplate.getLeftResolverValidator(), env.getLogger(), env, EdgeInsetsTemplate.getDefaultLeft(), PropertyDefaults.LONG_DEFAULT);
            if (invoke == null) {
                return EdgeInsetsTemplate.getDefaultLeft();
            }
            return invoke;
        }
    }

    /**
     * Mirrors StartReader: no default is applied, so a missing end resolves to null.
     */
    static final class EndReader extends Lambda<Expression<Long>> implements ValueReader<String, JSONObject, ParsingEnvironment, Expression<Long>> {
        public static final EndReader INSTANCE = new EndReader();

        EndReader() {
            super(3);
        }

        @Override
        public final Expression<Long> invoke(String key, JSONObject json, ParsingEnvironment env) {
            NullChecks.checkNotNull(key, "key");
            NullChecks.checkNotNull(json, "json");
            NullChecks.checkNotNull(env, "env");
            return JsonParsers.readOptional(json, key, ValueConverters.getLongConverter(), EdgeInsetsTemplate.getEndResolverValidator(), env.getLogger(), env, PropertyDefaults.LONG_DEFAULT);
        }
    }

    static final class BottomReader extends Lambda<Expression<Long>> implements ValueReader<String, JSONObject, ParsingEnvironment, Expression<Long>> {
        public static final BottomReader INSTANCE = new BottomReader();

        BottomReader() {
            super(3);
        }

        @Override
        public final Expression<Long> invoke(String key, JSONObject json, ParsingEnvironment env) {
            NullChecks.checkNotNull(key, "key");
            NullChecks.checkNotNull(json, "json");
            NullChecks.checkNotNull(env, "env");
            Expression<Long> invoke = JsonParsers.readOptionalWithDefault(json, key, ValueConverters.getLongConverter(), EdgeInsetsTemplate.getBottomResolverValidator(), env.getLogger(), env, EdgeInsetsTemplate.getDefaultBottom(), PropertyDefaults.LONG_DEFAULT);
            if (invoke == null) {
                return EdgeInsetsTemplate.getDefaultBottom();
            }
            return invoke;
        }
    }

    /**
     * Reads the unit as an enum through the DisplayUnit parser and typeHelperUnit, and falls back
     * to DP when the result is null.
     */
    static final class UnitReader extends Lambda<Expression<DisplayUnit>> implements ValueReader<String, JSONObject, ParsingEnvironment, Expression<DisplayUnit>> {
        public static final UnitReader INSTANCE = new UnitReader();

        UnitReader() {
            super(3);
        }

        @Override
        public final Expression<DisplayUnit> invoke(String key, JSONObject json, ParsingEnvironment env) {
            NullChecks.checkNotNull(key, "key");
            NullChecks.checkNotNull(json, "json");
            NullChecks.checkNotNull(env, "env");
            Expression<DisplayUnit> invoke = JsonParsers.readOptionalEnum(json, key, DisplayUnit.companion.getParser(), env.getLogger(), env, EdgeInsetsTemplate.getDefaultUnit(), EdgeInsetsTemplate.getTypeHelperUnit());
            if (invoke == null) {
                return EdgeInsetsTemplate.getDefaultUnit();
            }
            return invoke;
        }
    }

    /**
     * This is the instance test given to typeHelperUnit. It returns true only for DisplayUnit
     * objects, and it throws on a null argument because of the not-null check.
     */
    static final class UnitTypeMatcher extends Lambda<Boolean> implements Function1<Object, Boolean> {
        public static final UnitTypeMatcher INSTANCE = new UnitTypeMatcher();

        UnitTypeMatcher() {
            super(1);
        }

        @Override
        public final Boolean invoke(Object it) {
            NullChecks.checkNotNull(it, "it");
            return Boolean.valueOf(it instanceof DisplayUnit);
        }
    }
}
