/*
 * Defines the expression function getOptIntegerFromDict, which looks up a value in a dictionary
 * and falls back to a default. Its arguments are the integer default, the dictionary and then
 * string keys; evaluate returns a long. IS_PURE is never assigned, so isPure reports false.
 */
package app.ads.internal;

import java.util.List;

public final class OptIntegerFromDictFunction extends ExpressionFunction {
    private boolean IS_PURE;
    private final VariableProvider variableProvider;
    private final String NAME;
    private final List<FunctionArgument> ARG_TYPES;
    private final ArgType RETURN_TYPE;
    public OptIntegerFromDictFunction(VariableProvider variableProvider) {
        super(variableProvider, null, 2, null);
        Preconditions2.checkNotNull(variableProvider, "variableProvider");
        this.variableProvider = variableProvider;
        this.NAME = "getOptIntegerFromDict";
        this.ARG_TYPES = CollectionUtils2.listOf(new FunctionArgument[]{new FunctionArgument(ArgType.INTEGER, false, 2, null), new FunctionArgument(ArgType.DICT, false, 2, null), new FunctionArgument(ArgType.STRING, true)});
        this.RETURN_TYPE = ArgType.INTEGER;
    }

    @Override
    protected Object evaluate(List<? extends Object> args, Predicate3<? super String, Unit> onWarning) {
        Preconditions2.checkNotNull(args, "args");
        Preconditions2.checkNotNull(onWarning, "onWarning");
        // The first argument is the default and must be a Long.
        long defalt = (Long)args.get(0);
        // The default is also handed to the lookup along with the full argument list.
        Object value = ArgUtil.findDictValue(args, defalt);
        // Only Integer and Long results are used: a found Integer 7 gives 7L, while a found Double
        // 7.0 or String "7" leaves the default, say 5, as the result.
        if (value instanceof Integer) {
            defalt = (long)(Integer)value;
        } else if (value instanceof Long) {
            defalt = (long)(Long)value;
        }

        return defalt;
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
