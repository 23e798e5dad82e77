/*
 * Expression function getOptIntegerFromArray that returns a long. It starts from the third
 * argument as the default and replaces it with the optional argument that FunctionArgsHelper
 * finds, when that argument is an Integer or a Long. Any other type, including null, keeps the
 * default.
 */
package app.ads.internal;

import java.util.List;

public final class OptIntegerFromArrayFunction extends ArrayFunctionBase {
    private final VariableProvider variableProvider3;
    private final String functionName;

    public OptIntegerFromArrayFunction(VariableProvider variableProvider) {
        super(variableProvider, ArgType.INTEGER);
        Preconditions2.checkNotNullParameter(variableProvider, "variableProvider");
        this.variableProvider3 = variableProvider;
        this.functionName = "getOptIntegerFromArray";
    }

    @Override
    protected Object evaluate(List<? extends Object> args, Fn1<? super String, VoidResult> onWarning) {
        Preconditions2.checkNotNullParameter(args, "args");
        Preconditions2.checkNotNullParameter(onWarning, "onWarning");
        // args needs at least three entries and the third must be a Long; otherwise the get or the
        // cast throws.
        long defaultValue = (Long) args.get(2);
        Object arg = FunctionArgsHelper.getOptionalArgument(getFunctionName(), args);
        if (arg instanceof Integer) {
            // An Integer is widened to long, so 7 becomes 7L.
            defaultValue = ((Number) arg).intValue();
        } else if (arg instanceof Long) {
            defaultValue = ((Number) arg).longValue();
        }
        return defaultValue;
    }

    @Override
    public String getFunctionName() {
        return functionName;
    }

}
