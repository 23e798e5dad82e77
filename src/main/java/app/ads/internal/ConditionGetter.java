/*
 * Factory that reports a BooleanSettings flag. It calls isEnabled again on each get instead of
 * caching the answer, and autoboxes the result.
 */
package app.ads.internal;

public final class ConditionGetter implements Factory<Boolean> {
    private final BooleanSettings source;

    public ConditionGetter(BooleanSettings source) {
        this.source = source;
    }

    public static ConditionGetter create(BooleanSettings source) {
        return new ConditionGetter(source);
    }

    public static boolean isEnabled(BooleanSettings source) {
        return source.isEnabled();
    }

    @Override
    public Boolean get() {
        return isEnabled(source);
    }
}
