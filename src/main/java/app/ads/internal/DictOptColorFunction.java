/*
 * Expression function named getDictOptColor that looks up an entry in a dictionary argument and
 * returns it as a color, or else the color parsed from its first string argument. evaluate reads
 * the first argument as the fallback and asks ArgUtil.findDictValue for the entry. It tries to
 * parse the entry only when it is a String, and a failed parse is caught and treated like a
 * missing entry. The name, parameter list, COLOR return type and purity flag are fixed fields
 * reported through the getters.
 */
package app.ads.internal;

import java.util.List;

public final class DictOptColorFunction extends ExpressionFunction {
    /**
     * Never assigned, so isPure reports false.
     */
    private boolean pure;
    private final VariableProvider variableProvider;
    private final String name = "getDictOptColor";
    private final List<FunctionArgument> parameters = CollectionUtils2.listOf(new FunctionArgument[]{new FunctionArgument(ArgType.STRING, false, 2, null), new FunctionArgument(ArgType.DICT, false, 2, null), new FunctionArgument(ArgType.STRING, true)});
    private final ArgType returnType = ArgType.COLOR;

    public DictOptColorFunction(VariableProvider variableProvider) {
        super(checkProvider(variableProvider), null, 2, null);
        this.variableProvider = variableProvider;
    }

    // Runs the parameter null check before the superclass constructor.
    private static VariableProvider checkProvider(VariableProvider variableProvider) {
        Preconditions2.checkNotNullParameter(variableProvider, "variableProvider");
        return variableProvider;
    }

    @Override
    protected Object evaluate(List<? extends Object> args, Predicate3<? super String, Unit> onWarning) {
        ColorValue color;
        Object result;
        Preconditions2.checkNotNullParameter(args, "args");
        Preconditions2.checkNotNullParameter(onWarning, "onWarning");
        String name = (String) args.get(0);
        Object value = ArgUtil.findDictValue(args, name);
        // Any result that is not a String, including null, skips parsing and goes straight to the
        // fallback.
        String str = value instanceof String ? (String) value : null;
        if (str != null) {
            // Parse errors are captured as an Outcome failure instead of propagating, then turned
            // into null below.
            try {
                Outcome.Companion companion = Outcome.Companion;
                result = Outcome.wrap(ColorValue.of(ColorValue.Companion.parse(str)));
            } catch (Throwable th) {
                Outcome.Companion companion = Outcome.Companion;
                result = Outcome.wrap(OutcomeFailures.create(th));
            }
            if (Outcome.isFailure(result)) {
                result = null;
            }
            color = (ColorValue) result;
        } else {
            color = null;
        }
        // The fallback is parsed outside any try, so an unparsable first argument throws. For
        // example, a dict entry that fails to parse, with a valid first argument, yields the first
        // argument's color.
        return color == null ? ColorValue.of(ColorValue.Companion.parse(name)) : color;
    }

    @Override
    public List<FunctionArgument> getParameters() {
        return this.parameters;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public ArgType getReturnType() {
        return this.returnType;
    }

    @Override
    public boolean isPure() {
        return this.pure;
    }
}
