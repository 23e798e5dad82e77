/*
 * Expression function that takes one datetime argument and returns its calendar month, counted
 * from 1, as a long. It is a stateless singleton and reports itself as pure.
 */
package app.ads.internal;

import java.util.List;

public final class GetMonthFunction extends Function {
    public static final GetMonthFunction instance = new GetMonthFunction();
    private static final List<FunctionArgument> argumentTypes;
    private static final String functionName = "getMonth";
    private static final ArgType returnType = ArgType.INTEGER;
    private static final boolean pure;

    static {
        // The argument list is built once in the static block and shared by every call to
        // getArgumentTypes.
        List listOf = CollectionUtils2.listOf(new FunctionArgument(ArgType.DATETIME, false, 2, null));
        argumentTypes = listOf;
        pure = true;
    }

    private GetMonthFunction() {
        super(null, null, 3, null);
    }

    @Override
    public List<FunctionArgument> getArgumentTypes() {
        return argumentTypes;
    }

    @Override
    public String getName() {
        return functionName;
    }

    @Override
    public ArgType getReturnType() {
        return returnType;
    }

    @Override
    public boolean isPure() {
        return pure;
    }

    /**
     * Rejects a null args list or callback, converts the first argument to a Calendar and adds one
     * to the month. For a date in March the field reads 2 and the result is 3L.
     */
    @Override
    protected Object evaluate(List<? extends Object> args, Function1<? super String, Unit> onWarning) {
        Preconditions2.checkNotNullParameter(args, "args");
        Preconditions2.checkNotNullParameter(onWarning, "onWarning");
        // Calendar field 2 is the zero-based month
        return (long) (DateTimeUtils.toCalendar((DateTimeValue) args.get(0)).get(2) + 1);
    }
}
