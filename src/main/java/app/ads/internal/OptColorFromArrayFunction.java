/*
 * Expression function named getOptColorFromArray that reads an array item through
 * ArrayFunctions.getArrayItem and returns it as a color, or else the color given as the third
 * argument. A stored ColorValue is returned as is and a String is parsed. Anything else, or a
 * string that fails to parse, yields the fallback.
 */
package app.ads.internal;

import java.util.List;

public final class OptColorFromArrayFunction extends ArrayFunctionBase {
    private final String functionName;
    private final VariableProvider variableProvider6;

    public OptColorFromArrayFunction(VariableProvider variableProvider) {
        super(checkProvider(variableProvider), ArgType.COLOR);
        this.variableProvider6 = variableProvider;
        this.functionName = "getOptColorFromArray";
    }

    // Runs the parameter null check before the superclass constructor.
    private static VariableProvider checkProvider(VariableProvider variableProvider) {
        Preconditions2.checkNotNullParameter(variableProvider, "variableProvider");
        return variableProvider;
    }

    @Override
    protected Object evaluate(List<? extends Object> args, Predicate3<? super String, Unit> onWarning) {
        Preconditions2.checkNotNullParameter(args, "args");
        Preconditions2.checkNotNullParameter(onWarning, "onWarning");
        // Read before the lookup, so a missing or non-ColorValue third argument fails even when
        // the array item exists.
        int fallbackColor = ((ColorValue) args.get(2)).intValue();
        Object value = ArrayFunctions.getArrayItem(getName(), args);
        ColorValue color = value instanceof ColorValue ? (ColorValue) value : null;
        if (color == null) {
            String str = value instanceof String ? (String) value : null;
            if (str != null) {
                // Parse failures become an Outcome failure and then null, so they fall through to
                // the fallback rather than throwing.
                try {
                    Outcome.Companion companion = Outcome.Companion;
                    value = Outcome.wrap(ColorValue.of(ColorValue.Companion.parse(str)));
                } catch (Throwable th) {
                    Outcome.Companion companion = Outcome.Companion;
                    value = Outcome.wrap(OutcomeFailures.create(th));
                }
                if (Outcome.isFailure(value)) {
                    value = null;
                }
                color = (ColorValue) value;
                if (color != null) {
                    return color;
                }
            }
            // Reached for null items, items that are neither ColorValue nor String, and unparsable
            // strings.
            color = ColorValue.of(fallbackColor);
        }
        return color;
    }

    @Override
    public String getName() {
        return this.functionName;
    }
}
