/*
 * Models focus settings read from JSON: optional background items, a border, next-focus targets
 * for five directions, and action lists for focus and blur. Parsing runs through the nested Parser
 * objects held in COMPANION. DivFocus.Parser reads each key, hands nested objects to the creators
 * of BackgroundItem, BorderStyle, NextFocusIds and ViewData, and falls back to DEFAULT_BORDER when
 * no border comes back. The creator functions returned by getCreator() call back into these
 * parsers, so holding only a Function2 reaches the same parsing path. All instance fields are
 * final.
 */
package app.ads.internal;

import java.util.List;

import org.json.JSONObject;

public class DivFocus implements JsonSerializable {
    /**
     * Holds whatever readOptionalList returned for the background key; the no-argument constructor
     * leaves it null.
     */
    public final List<BackgroundItem> background;

    public final NextFocusIds nextFocusIds;

    public final List<ViewData> onFocus;

    public final List<ViewData> onBlur;

    public final BorderStyle border;

    /**
     * Builds an all-default instance: mask 31 is binary 11111, so all five arguments are replaced,
     * giving DEFAULT_BORDER for border and null for the rest.
     */
    public DivFocus() {
        this(null, null, null, null, null, 31, null);
    }

    /**
     * Border is the only argument passed to the null check. The lists are stored as given through
     * unchecked casts from the wildcard types, so their elements must already be BackgroundItem or
     * ViewData for later reads to succeed. The parameter order (onBlur before onFocus) differs
     * from the field declaration order.
     */
    public DivFocus(List<? extends BackgroundItem> background, BorderStyle border, NextFocusIds nextFocusIds, List<? extends ViewData> onBlur, List<? extends ViewData> onFocus) {
        Preconditions2.checkNotNullParameter(border, "border");
        this.background = (List<BackgroundItem>) background;
        this.border = border;
        this.nextFocusIds = nextFocusIds;
        this.onBlur = (List<ViewData>) onBlur;
        this.onFocus = (List<ViewData>) onFocus;
    }

    // Arguments whose bit is set in the mask take their default values
    public DivFocus(List background, BorderStyle border, NextFocusIds nextFocusIds, List onBlur, List onFocus, int mask, ConstructorMarker marker) {
        // Example: mask 2 keeps every given argument except border, which becomes DEFAULT_BORDER,
        // while mask 0 passes everything through unchanged.
        this((mask & 1) != 0 ? null : background, (mask & 2) != 0 ? DEFAULT_BORDER : border, (mask & 4) != 0 ? null : nextFocusIds, (mask & 8) != 0 ? null : onBlur,
                (mask & 0x10) != 0 ? null : onFocus);
    }

    // Validators & Checkers
    private static final Validator<BackgroundItem> BACKGROUND_VALIDATOR = new BackgroundListValidator();

    /**
     * Accepts a list only when it holds at least one element, so an empty list fails;
     * isBackgroundValid exposes this check publicly.
     */
    private static final boolean checkBackgroundItems(List<? extends Object> it) {
        Preconditions2.checkNotNullParameter(it, "it");
        return it.size() >= 1;
    }

    /**
     * Passed to readOptionalList for the on_blur key in Parser.parse.
     */
    private static final Validator<ViewData> ON_BLUR_VALIDATOR = new OnBlurListValidator();

    /**
     * Same non-empty rule as checkBackgroundItems, reachable through isOnBlurValid.
     */
    private static final boolean checkOnBlurItems(List<? extends Object> it) {
        Preconditions2.checkNotNullParameter(it, "it");
        return it.size() >= 1;
    }

    /**
     * Passed to readOptionalList for the on_focus key in Parser.parse.
     */
    private static final Validator<ViewData> ON_FOCUS_VALIDATOR = new OnFocusListValidator();

    /**
     * Non-empty rule for on_focus lists, reachable through isOnFocusValid.
     */
    private static final boolean checkOnFocusItems(List<? extends Object> it) {
        Preconditions2.checkNotNullParameter(it, "it");
        return it.size() >= 1;
    }

    // Default values
    private static final BorderStyle DEFAULT_BORDER = new BorderStyle(null, null, null, null, null, 31, null);

    // Types
    public static class NextFocusIds implements JsonSerializable {
        /**
         * Each direction holds an optional string expression for the next focus target, and any of
         * the five may be null.
         */
        public final Expression<String> down;

        public final Expression<String> forward;

        public final Expression<String> left;

        public final Expression<String> right;

        public final Expression<String> up;

        /**
         * Mask 31 sets all five bits, so every direction becomes null.
         */
        public NextFocusIds() {
            this(null, null, null, null, null, 31, null);
        }

        /**
         * Stores the five expressions without any check, so nulls are kept as they are.
         */
        public NextFocusIds(Expression<String> down, Expression<String> forward, Expression<String> left, Expression<String> right, Expression<String> up) {
            this.down = down;
            this.forward = forward;
            this.left = left;
            this.right = right;
            this.up = up;
        }

        // Arguments whose bit is set in the mask take their default values
        public NextFocusIds(Expression down, Expression forward, Expression left, Expression right, Expression up, int mask, ConstructorMarker marker) {
            // Every default here is null. For example, mask 5 (bits 1 and 4) drops down and left
            // and keeps forward, right and up.
            this((mask & 1) != 0 ? null : down, (mask & 2) != 0 ? null : forward, (mask & 4) != 0 ? null : left,
                    (mask & 8) != 0 ? null : right, (mask & 0x10) != 0 ? null : up);
        }

        // Validators & Checkers
        private static final Predicate2<String> DOWN_VALIDATOR_PLACEHOLDER = new ExpressionValidator();

        /**
         * All ten public string checks in this class apply the same rule: a string of length zero
         * fails and one of one or more characters passes, so "" is rejected and "a" accepted.
         */
        public static boolean isDownSelectorValid(String it) {
            return checkDownSelector(it);
        }

        private static final boolean checkDownSelector(String it) {
            Preconditions2.checkNotNullParameter(it, "it");
            return it.length() >= 1;
        }

        /**
         * getDownValidator returns this predicate, and Parser.parse applies it to the down key.
         */
        private static final Predicate2<String> DOWN_VALIDATOR = new ValueValidator();

        public static boolean isDownValid(String it) {
            return checkDown(it);
        }

        private static final boolean checkDown(String it) {
            Preconditions2.checkNotNullParameter(it, "it");
            return it.length() >= 1;
        }

        private static final Predicate2<String> FORWARD_VALIDATOR_PLACEHOLDER = new ForwardExpressionValidator();

        public static boolean isForwardSelectorValid(String it) {
            return checkForwardSelector(it);
        }

        private static final boolean checkForwardSelector(String it) {
            Preconditions2.checkNotNullParameter(it, "it");
            return it.length() >= 1;
        }

        /**
         * getForwardValidator returns this predicate, and the parser applies it to the forward
         * key.
         */
        private static final Predicate2<String> FORWARD_VALIDATOR = new ForwardValueValidator();

        public static boolean isForwardValid(String it) {
            return checkForward(it);
        }

        private static final boolean checkForward(String it) {
            Preconditions2.checkNotNullParameter(it, "it");
            return it.length() >= 1;
        }

        private static final Predicate2<String> LEFT_VALIDATOR_PLACEHOLDER = new LeftExpressionValidator();

        public static boolean isLeftSelectorValid(String it) {
            return checkLeftSelector(it);
        }

        private static final boolean checkLeftSelector(String it) {
            Preconditions2.checkNotNullParameter(it, "it");
            return it.length() >= 1;
        }

        private static final Predicate2<String> LEFT_VALIDATOR = new LeftValueValidator();

        public static boolean isLeftValid(String it) {
            return checkLeft(it);
        }

        private static final boolean checkLeft(String it) {
            Preconditions2.checkNotNullParameter(it, "it");
            return it.length() >= 1;
        }

        private static final Predicate2<String> RIGHT_VALIDATOR_PLACEHOLDER = new RightExpressionValidator();

        public static boolean isRightSelectorValid(String it) {
            return checkRightSelector(it);
        }

        private static final boolean checkRightSelector(String it) {
            Preconditions2.checkNotNullParameter(it, "it");
            return it.length() >= 1;
        }

        private static final Predicate2<String> RIGHT_VALIDATOR = new RightValueValidator();

        public static boolean isRightValid(String it) {
            return checkRight(it);
        }

        private static final boolean checkRight(String it) {
            Preconditions2.checkNotNullParameter(it, "it");
            return it.length() >= 1;
        }

        private static final Predicate2<String> UP_VALIDATOR_PLACEHOLDER = new UpExpressionValidator();

        public static boolean isUpSelectorValid(String it) {
            return checkUpSelector(it);
        }

        private static final boolean checkUpSelector(String it) {
            Preconditions2.checkNotNullParameter(it, "it");
            return it.length() >= 1;
        }

        private static final Predicate2<String> UP_VALIDATOR = new UpValueValidator();

        public static boolean isUpValid(String it) {
            return checkUp(it);
        }

        private static final boolean checkUp(String it) {
            Preconditions2.checkNotNullParameter(it, "it");
            return it.length() >= 1;
        }

        /**
         * Stateless parser; COMPANION holds the instance created in this class.
         */
        public static final class Parser {
            private Parser() {}

            public Parser(ConstructorMarker marker) {
                this();
            }

            /**
             * Reads the keys down, forward, left, right and up in that order. Each is read as an
             * optional expression checked by that direction's validator getter, with the same
             * PropertyDefaults.STRING_DEFAULT passed for all five. Each read receives env and its
             * logger.
             */
            public final NextFocusIds parse(ParsingEnvironment env, JSONObject json) {
                Preconditions2.checkNotNullParameter(env, "env");
                Preconditions2.checkNotNullParameter(json, "json");
                ParsingLogger logger = env.getLogger();
                return new NextFocusIds(JsonParsers.readOptionalExpression(json, "down", getDownValidator(), logger, env, PropertyDefaults.STRING_DEFAULT), JsonParsers.readOptionalExpression(json, "forward", getForwardValidator(), logger, env, PropertyDefaults.STRING_DEFAULT), JsonParsers.readOptionalExpression(json, "left", getLeftValidator(), logger, env, PropertyDefaults.STRING_DEFAULT), JsonParsers.readOptionalExpression(json, "right", getRightValidator(), logger, env, PropertyDefaults.STRING_DEFAULT), JsonParsers.readOptionalExpression(json, "up", getUpValidator(), logger, env, PropertyDefaults.STRING_DEFAULT));
            }

            /**
             * Returns the shared NextFocusIdsCreator, whose invoke calls back into
             * COMPANION.parse.
             */
            public final Function2<ParsingEnvironment, JSONObject, NextFocusIds> getCreator() {
                return NextFocusIds.getCreator();
            }
        }

        public static final Predicate2<String> getDownValidator() {
            return DOWN_VALIDATOR;
        }

        public static final Predicate2<String> getForwardValidator() {
            return FORWARD_VALIDATOR;
        }

        public static final Predicate2<String> getLeftValidator() {
            return LEFT_VALIDATOR;
        }

        public static final Predicate2<String> getRightValidator() {
            return RIGHT_VALIDATOR;
        }

        public static final Predicate2<String> getUpValidator() {
            return UP_VALIDATOR;
        }

        // Companions
        public static final Parser COMPANION = new Parser(null);

        // Creator
        private static final Function2<ParsingEnvironment, JSONObject, NextFocusIds> CREATOR = NextFocusIdsCreator.INSTANCE;

        public static final Function2<ParsingEnvironment, JSONObject, NextFocusIds> getCreator() {
            return CREATOR;
        }
    }

    public static final class Parser {
        private Parser() {}

        public Parser(ConstructorMarker marker) {
            this();
        }

        /**
         * Reads background, border, next_focus_ids, on_blur and on_focus from json in that order.
         * The two action lists share ViewData's creator but have separate validators.
         */
        public final DivFocus parse(ParsingEnvironment env, JSONObject json) {
            Preconditions2.checkNotNullParameter(env, "env");
            Preconditions2.checkNotNullParameter(json, "json");
            ParsingLogger logger = env.getLogger();
            // BackgroundItem's creator builds the list items, and BACKGROUND_VALIDATOR checks the
            // list.
            List background = JsonParsers.readOptionalList(json, "background", BackgroundItem.COMPANION.getCreator(), getBackgroundValidator(), logger, env);
            BorderStyle parsedBorder = JsonParsers.readOptional(json, "border", BorderStyle.COMPANION.getCreator(), logger, env);
            // When readOptional yields null, DEFAULT_BORDER is used, so border is never null at
            // this point and passes the constructor's null check.
            BorderStyle border = parsedBorder == null ? getDefaultBorder() : parsedBorder;
            Preconditions2.checkNotNullExpressionValue(border, "JsonParser.readOptional(\u2026) ?: BORDER_DEFAULT_VALUE");
            // Parsed through NextFocusIdsCreator, which hands off to NextFocusIds.COMPANION.parse;
            // unlike border, no default replaces a null result.
            NextFocusIds nextFocusIds = JsonParsers.readOptional(json, "next_focus_ids", NextFocusIds.COMPANION.getCreator(), logger, env);
            List onBlur = JsonParsers.readOptionalList(json, "on_blur", ViewData.COMPANION.getCreator(), getOnBlurValidator(), logger, env);
            List onFocus = JsonParsers.readOptionalList(json, "on_focus", ViewData.COMPANION.getCreator(), getOnFocusValidator(), logger, env);
            // Arguments follow the constructor order, not the field order: background, border,
            // nextFocusIds, onBlur, onFocus.
            return new DivFocus(background, border, nextFocusIds, onBlur, onFocus);
        }

        /**
         * Returns the same DivFocusCreator instance as DivFocus.getCreator().
         */
        public final Function2<ParsingEnvironment, JSONObject, DivFocus> getCreator() {
            return DivFocus.getCreator();
        }
    }

    /**
     * The parser instance that DivFocusCreator.invoke calls.
     */
    public static final Parser COMPANION = new Parser(null);

    public static boolean isBackgroundValid(List it) {
        return checkBackgroundItems(it);
    }

    public static boolean isOnBlurValid(List it) {
        return checkOnBlurItems(it);
    }

    public static boolean isOnFocusValid(List it) {
        return checkOnFocusItems(it);
    }

    /**
     * One shared border, built with all defaults (mask 31), used by parse and by the mask
     * constructors when no border is given.
     */
    public static final BorderStyle getDefaultBorder() {
        return DEFAULT_BORDER;
    }

    public static final Validator<BackgroundItem> getBackgroundValidator() {
        return BACKGROUND_VALIDATOR;
    }

    public static final Validator<ViewData> getOnBlurValidator() {
        return ON_BLUR_VALIDATOR;
    }

    public static final Validator<ViewData> getOnFocusValidator() {
        return ON_FOCUS_VALIDATOR;
    }

    // Creator
    private static final Function2<ParsingEnvironment, JSONObject, DivFocus> CREATOR = DivFocusCreator.INSTANCE;

    /**
     * CREATOR is DivFocusCreator.INSTANCE, whose invoke calls COMPANION.parse, so invoking it
     * takes the same path as parsing directly.
     */
    public static final Function2<ParsingEnvironment, JSONObject, DivFocus> getCreator() {
        return CREATOR;
    }
}
