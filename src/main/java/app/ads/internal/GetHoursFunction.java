/*
 * Defines the pure expression function getHours, which takes one datetime argument and returns its
 * hour of day as an integer. A single shared INSTANCE is used, and the name, argument list and
 * return type are fixed constants.
 */
package app.ads.internal;

import java.util.Calendar;
import java.util.List;

public final class GetHoursFunction extends ExpressionFunction {
    public static final GetHoursFunction INSTANCE = new GetHoursFunction();
    private static final String NAME = "getHours";
    private static final List<FunctionArgument> ARG_TYPES = CollectionUtils2.singletonList(new FunctionArgument(ArgType.DATETIME, false, 2, null));
    private static final ArgType RETURN_TYPE = ArgType.INTEGER;
    private static final boolean IS_PURE = true;

    private GetHoursFunction() {
        super(null, null, 3, null);
    }

    @Override
    protected Object evaluate(List<? extends Object> args, Predicate3<? super String, Unit> onWarning) {
        Preconditions2.checkNotNull(args, "args");
        Preconditions2.checkNotNull(onWarning, "onWarning");
        Calendar calendar = DateTimeUtilsKt.toCalendar((DateTimeValue) args.get(0));
        // Field 11 of java.util.Calendar is HOUR_OF_DAY, a 24-hour value from 0 to 23, so a
        // datetime at 14:30 gives 14, boxed as a Long for the integer result type.
        return Long.valueOf(calendar.get(11));
    }

    @Override
    public List<FunctionArgument> getArgumentTypes() {
        return ARG_TYPES;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public ArgType getReturnType() {
        return RETURN_TYPE;
    }

    @Override
    public boolean isPure() {
        return IS_PURE;
    }
}
