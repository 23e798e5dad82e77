/*
 * Singleton predicate that reports whether a value is a SizeUnit. DurationValue's unit type helper
 * uses it to recognise unit values.
 */
package app.ads.internal;

final class IsSizeUnit extends BaseLambda<Boolean> implements OneArgFunction<Object, Boolean> {
    public static final IsSizeUnit INSTANCE = new IsSizeUnit();

    IsSizeUnit() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object it) {
        // A null argument fails this check before the instanceof test runs.
        Preconditions2.checkNotNullParameter(it, "it");
        return it instanceof SizeUnit;
    }
}
