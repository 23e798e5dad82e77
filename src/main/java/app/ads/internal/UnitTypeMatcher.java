package app.ads.internal;

/**
 * One-argument predicate reporting whether a non-null value is a DisplayUnit; UnitValueTemplate
 * pairs it with the list of DisplayUnit values to build its unit type helper.
 */
final class UnitTypeMatcher extends Lambda<Boolean> implements Predicate3<Object, Boolean> {
    public static final UnitTypeMatcher INSTANCE = new UnitTypeMatcher();

    UnitTypeMatcher() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object it) {
        Preconditions2.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it instanceof DisplayUnit);
    }
}
