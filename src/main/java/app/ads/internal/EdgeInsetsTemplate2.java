/*
 * Template for edge insets with four optional integer sides, bottom, left, right and top, each
 * held as a field that may carry a long expression. The constructor reads each side from a
 * template JSON object, passing the parent template's matching field along and checking values
 * with the constructor-time validators. parse then resolves every side against the data JSON
 * through that side's static reader, substitutes a constant 0 expression for any side that
 * resolves to null, and builds an EdgeInsets. Defaults and parse-time validators are set in the
 * static block, and the readers fetch them through the getters when they run.
 */
package app.ads.internal;

import org.json.JSONObject;

public class EdgeInsetsTemplate2 implements JsonSerializable, JsonParser<EdgeInsets> {
    public static final Companion Companion = new Companion(null);
    /**
     * Per-side defaults are constant 0 expressions, assigned in the static block at the end of the
     * class.
     */
    private static final Expression<Long> bottomDefault;
    /**
     * Validators that the readers use at parse time; they are separate objects from the
     * constructor-time validators below.
     */
    private static final Predicate2<Long> bottomValidator;
    private static final Expression<Long> leftDefault;
    private static final Predicate2<Long> leftValidator;
    private static final Expression<Long> rightDefault;
    private static final Predicate2<Long> rightValidator;
    private static final Expression<Long> topDefault;
    private static final Predicate2<Long> topValidator;
    /**
     * Validators passed to the constructor's field reads when a template is built.
     */
    private static final Predicate2<Long> bottomCtorValidator = new BottomCtorPredicate();
    private static final Predicate2<Long> leftCtorValidator = new LongPredicate9();
    private static final Predicate2<Long> rightCtorValidator = new RightCtorPredicate();
    private static final Predicate2<Long> topCtorValidator = new LongPredicate14();
    /**
     * Each reader reads one side from data and returns that side's default when the read yields
     * null.
     */
    private static final Function3<String, JSONObject, ParsingEnvironment, Expression<Long>> bottomReader = BottomValueReader.INSTANCE;
    private static final Function3<String, JSONObject, ParsingEnvironment, Expression<Long>> leftReader = LeftValueReader.INSTANCE;
    private static final Function3<String, JSONObject, ParsingEnvironment, Expression<Long>> rightReader = RightValueReader.INSTANCE;
    private static final Function3<String, JSONObject, ParsingEnvironment, Expression<Long>> topReader = TopValueReader.INSTANCE;
    /**
     * Shared factory, also reachable through Companion.getCREATOR, that builds a template with no
     * parent and topLevel false.
     */
    private static final Function2<ParsingEnvironment, JSONObject, EdgeInsetsTemplate2> CREATOR = Creator.INSTANCE;

    // Public entry points to the private validation checks below.
    public static boolean isValidBottomCtor(long value) {
        return bottomCtorValidator$lambda$0(value);
    }

    public static boolean isValidRightCtor(long value) {
        return rightCtorValidator$lambda$4(value);
    }

    public static boolean isValidLeft(long value) {
        return leftValidator$lambda$3(value);
    }

    public static boolean isValidTop(long value) {
        return topValidator$lambda$7(value);
    }

    public static boolean isValidLeftCtor(long value) {
        return leftCtorValidator$lambda$2(value);
    }

    public static boolean isValidRight(long value) {
        return rightValidator$lambda$5(value);
    }

    public static boolean isValidBottom(long value) {
        return bottomValidator$lambda$1(value);
    }

    public static boolean isValidTopCtor(long value) {
        return topCtorValidator$lambda$6(value);
    }

    /**
     * Each private check here accepts zero and any larger value: -1 fails while 0 and 16 pass, so
     * a negative inset is rejected.
     */
    private static final boolean bottomCtorValidator$lambda$0(long value) {
        return value >= 0;
    }

    private static final boolean bottomValidator$lambda$1(long value) {
        return value >= 0;
    }

    private static final boolean leftCtorValidator$lambda$2(long value) {
        return value >= 0;
    }

    private static final boolean leftValidator$lambda$3(long value) {
        return value >= 0;
    }

    private static final boolean rightCtorValidator$lambda$4(long value) {
        return value >= 0;
    }

    private static final boolean rightValidator$lambda$5(long value) {
        return value >= 0;
    }

    private static final boolean topCtorValidator$lambda$6(long value) {
        return value >= 0;
    }

    private static final boolean topValidator$lambda$7(long value) {
        return value >= 0;
    }

    /**
     * These getters let the reader singletons fetch defaults and validators at call time, after
     * the static block has run.
     */
    public static final Expression getBottomDefault() {
        return bottomDefault;
    }

    public static final Predicate2 getBottomValidator() {
        return bottomValidator;
    }

    public static final Function2 getCreator() {
        return CREATOR;
    }

    public static final Expression getLeftDefault() {
        return leftDefault;
    }

    public static final Predicate2 getLeftValidator() {
        return leftValidator;
    }

    public static final Expression getRightDefault() {
        return rightDefault;
    }

    public static final Predicate2 getRightValidator() {
        return rightValidator;
    }

    public static final Expression getTopDefault() {
        return topDefault;
    }

    public static final Predicate2 getTopValidator() {
        return topValidator;
    }

    /**
     * Side fields set once in the constructor; a template built with this one as parent receives
     * them as its parent fields.
     */
    public final Field2<Expression<Long>> bottom;
    public final Field2<Expression<Long>> left;
    public final Field2<Expression<Long>> right;
    public final Field2<Expression<Long>> top;

    /**
     * Sides resolve independently in the order bottom, left, right, top, and any that comes back
     * null takes its 0 default.
     */
    @Override
    public EdgeInsets parse(ParsingEnvironment env, JSONObject data) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(data, "data");
        Expression<Long> resolve = FieldResolver.resolve(this.bottom, env, "bottom", data, bottomReader);
        if (resolve == null) {
            resolve = bottomDefault;
        }
        Expression<Long> resolve2 = FieldResolver.resolve(this.left, env, "left", data, leftReader);
        if (resolve2 == null) {
            resolve2 = leftDefault;
        }
        Expression<Long> resolve3 = FieldResolver.resolve(this.right, env, "right", data, rightReader);
        if (resolve3 == null) {
            resolve3 = rightDefault;
        }
        Expression<Long> resolve4 = FieldResolver.resolve(this.top, env, "top", data, topReader);
        if (resolve4 == null) {
            resolve4 = topDefault;
        }
        // The EdgeInsets constructor takes the sides in the order bottom, left, right, top.
        return new EdgeInsets(resolve, resolve2, resolve3, resolve4);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgs defaultArgs) {
            this();
        }

        public final Function2<ParsingEnvironment, JSONObject, EdgeInsetsTemplate2> getCREATOR() {
            return EdgeInsetsTemplate2.getCreator();
        }
    }

    /**
     * Reads each side under its own JSON key with the long converter and that side's
     * constructor-time validator. It passes the parent's matching field when there is a parent and
     * null otherwise, and gives topLevel and the environment's logger to every read.
     */
    public EdgeInsetsTemplate2(ParsingEnvironment env, EdgeInsetsTemplate2 parent, boolean topLevel, JSONObject json) {
        Preconditions2.checkNotNullParameter(env, "env");
        Preconditions2.checkNotNullParameter(json, "json");
        ParsingLogger logger = env.getLogger();
        Field2<Expression<Long>> field2 = null;
        Field2<Expression<Long>> readOptionalFieldWithExpression = JsonFieldReader.readOptionalFieldWithExpression(json, "bottom", topLevel, parent != null ? parent.bottom : null, ValueConverters.getLongConverter(), bottomCtorValidator, logger, env, PropertyDefaults.LONG_DEFAULT);
        Preconditions2.checkNotNullExpressionValue(readOptionalFieldWithExpression, "readOptionalFieldWithExp\u2026er, env, TYPE_HELPER_INT)");
        this.bottom = readOptionalFieldWithExpression;
        Field2<Expression<Long>> readOptionalFieldWithExpression2 = JsonFieldReader.readOptionalFieldWithExpression(json, "left", topLevel, parent != null ? parent.left : null, ValueConverters.getLongConverter(), leftCtorValidator, logger, env, PropertyDefaults.LONG_DEFAULT);
        Preconditions2.checkNotNullExpressionValue(readOptionalFieldWithExpression2, "readOptionalFieldWithExp\u2026er, env, TYPE_HELPER_INT)");
        this.left = readOptionalFieldWithExpression2;
        Field2<Expression<Long>> readOptionalFieldWithExpression3 = JsonFieldReader.readOptionalFieldWithExpression(json, "right", topLevel, parent != null ? parent.right : null, ValueConverters.getLongConverter(), rightCtorValidator, logger, env, PropertyDefaults.LONG_DEFAULT);
        Preconditions2.checkNotNullExpressionValue(readOptionalFieldWithExpression3, "readOptionalFieldWithExp\u2026er, env, TYPE_HELPER_INT)");
        this.right = readOptionalFieldWithExpression3;
        // The top side gets the parent's field through a separate variable; the result is the same
        // as the inline checks used for the other sides.
        if (parent != null) {
            field2 = parent.top;
        }
        Field2<Expression<Long>> readOptionalFieldWithExpression4 = JsonFieldReader.readOptionalFieldWithExpression(json, "top", topLevel, field2, ValueConverters.getLongConverter(), topCtorValidator, logger, env, PropertyDefaults.LONG_DEFAULT);
        Preconditions2.checkNotNullExpressionValue(readOptionalFieldWithExpression4, "readOptionalFieldWithExp\u2026er, env, TYPE_HELPER_INT)");
        this.top = readOptionalFieldWithExpression4;
    }

    /**
     * Default-argument form: mask bit 2 replaces parent with null and bit 4 replaces topLevel with
     * false, and the last argument is ignored. With mask 6 both happen; with mask 0 the arguments
     * pass through.
     */
    public EdgeInsetsTemplate2(ParsingEnvironment env, EdgeInsetsTemplate2 parent, boolean topLevel, JSONObject json, int mask, DefaultArgs defaultArgs) {
        this(env, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? false : topLevel, json);
    }

    static {
        // Runs after all the field initializers above, because static initializers run in source
        // order; the readers read these values only when invoked.
        Expression.ExpressionCompanion expressionCompanion = Expression.Companion;
        bottomDefault = expressionCompanion.constant(0L);
        leftDefault = expressionCompanion.constant(0L);
        rightDefault = expressionCompanion.constant(0L);
        topDefault = expressionCompanion.constant(0L);
        bottomValidator = new BottomPredicate();
        leftValidator = new LeftPredicate();
        rightValidator = new LongPredicate13();
        topValidator = new TopPredicate();
    }
}
