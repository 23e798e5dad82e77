/*
 * Singleton predicate d: invoke returns true just when its argument is a d31 instance.
 */
package okhttp3.internal;

final class kg1$z0 extends df2<Boolean> implements sz1<Object, Boolean> {

    public static final kg1$z0 d = new kg1$z0();

    kg1$z0() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object it) {
        bc2.h(it, "it");
        return (it instanceof d31);
    }
}
