/*
 * Singleton predicate that is true only when its argument is an rv; wx pairs it with rv.values()
 * to build its interpolator type helper.
 */
package okhttp3.internal;

final class wx$e extends df2<Boolean> implements sz1<Object, Boolean> {
    public static final wx$e d;

    static {
        d = new wx$e();
    }

    wx$e() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object it) {
        bc2.h(it, "it");
        return it instanceof rv;
    }
}
