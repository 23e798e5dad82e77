/*
 * Implements the expression function toInteger, a pure function that takes one string argument and
 * returns an integer value; evaluate parses that string as a decimal long.
 */
package app.ads.internal;

import java.util.List;

public final class ToIntegerFunction extends ExpressionFunction {
    public static final ToIntegerFunction INSTANCE = new ToIntegerFunction();
    private static final String NAME = "toInteger";
    private static final List<FunctionArgument> ARGUMENT_TYPES = CollectionUtils2.listOf(new FunctionArgument(ArgType.STRING, false, 2, null));
    private static final ArgType RETURN_TYPE = ArgType.INTEGER;
    private static final boolean IS_PURE = true;

    private ToIntegerFunction() {
        super(null, null, 3, null);
    }

    @Override
    protected Object evaluate(List<? extends Object> args, Predicate3<? super String, Unit> onWarning) {
        String text;
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(onWarning, "onWarning");
        try {
            text = (String) CollectionUtils2.firstOrNull(args);
            // For example, "42" gives 42L and "-7" gives -7L. "4.2", "abc", a value beyond the
            // range of long, or a null first argument all throw NumberFormatException.
            return Long.valueOf(Long.parseLong(text));
        } catch (NumberFormatException e) {
            // A parse failure is logged with the function name and arguments, then reported to the
            // caller as an EvaluationException.
            ErrorLogger.error(getName(), args, "Unable to convert value to Integer.", e);
            throw new EvaluationException();
        }
    }

    @Override
    public List<FunctionArgument> getArgumentTypes() {
        return ARGUMENT_TYPES;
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
