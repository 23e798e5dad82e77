/*
 * Expression function padEnd renders an integer as decimal text and appends padding until a
 * requested width is reached. It is declared with integer, integer and string arguments, returns a
 * string and is marked pure.
 */
package okhttp3.internal;

import java.util.List;

public final class PadEndFunction extends ExpressionFunction {
    public static final PadEndFunction INSTANCE = new PadEndFunction();
    private static final String NAME = "padEnd";
    private static final List<FunctionArgument> ARGS = CollectionUtils2.listOf(new FunctionArgument[]{new FunctionArgument(ArgType.INTEGER, false, 2, null), new FunctionArgument(ArgType.INTEGER, false, 2, null), new FunctionArgument(ArgType.STRING, false, 2, null)});
    private static final ArgType RETURN_TYPE = ArgType.STRING;
    private static final boolean IS_PURE = true;

    @Override
    protected Object evaluate(List<? extends Object> list, Predicate3<? super String, Unit2> onWarning) {
        Preconditions2.checkNotNullParameter(list, "args");
        Preconditions2.checkNotNullParameter(onWarning, "onWarning");
        // The first argument is the number to print; for example, 42 becomes "42", of length 2.
        String value = String.valueOf(((Long) list.get(0)).longValue());
        Long width = (Long) list.get(1);
        String padding = (String) list.get(2);
        // The pad count is the width minus the current length, so width 5 and value 42 pass 3 to
        // PaddingUtils.pad. A width no larger than the length gives a count of zero or less. The
        // subtraction is done on long values and then cast to int.
        return Preconditions2.stringPlus(value, PaddingUtils.pad((int) (width - value.length()), padding, onWarning));
    }

    @Override
    public List<FunctionArgument> getArgs() {
        return ARGS;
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

    private PadEndFunction() {
        super(null, null, 3, null);
    }
}
