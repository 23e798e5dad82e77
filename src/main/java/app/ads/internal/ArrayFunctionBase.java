/*
 * Base for expression functions that take an array, an integer index and a fallback value of a
 * chosen type, and that declare that same type as their result.
 */
package app.ads.internal;

import java.util.List;

public abstract class ArrayFunctionBase extends ExpressionFunction {
    private boolean ready;

    private final VariableProvider variableProvider;

    /**
     * The third argument is declared with this type, so the fallback has to match the result type.
     */
    private final ArgType resultType;

    private final List<FunctionArgument> argumentTypes;

    public ArrayFunctionBase(VariableProvider variableProvider, ArgType resultType) {
        // The null checks run after super, so the superclass receives variableProvider before it
        // is validated.
        super(variableProvider, null, 2, null);
        ParameterChecks.checkNotNull(variableProvider, "variableProvider");
        ParameterChecks.checkNotNull(resultType, "resultType");
        this.variableProvider = variableProvider;
        this.resultType = resultType;
        // Arguments: array, index, fallback value of the result type
        this.argumentTypes = CollectionUtils2.listOf(new FunctionArgument[]{new FunctionArgument(ArgType.ARRAY, false, 2, null), new FunctionArgument(ArgType.INTEGER, false, 2, null), new FunctionArgument(resultType, false, 2, null)});
    }

    @Override
    public List<FunctionArgument> getArgumentTypes() {
        return this.argumentTypes;
    }

    @Override
    public final ArgType getResultType() {
        return this.resultType;
    }

    @Override
    public boolean isReady() {
        return this.ready;
    }
}
