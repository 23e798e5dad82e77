/*
 * Singleton predicate d: invoke returns true just when its argument is a kv instance.
 */
package okhttp3.internal;

final class kg1$y0 extends df2<Boolean> implements sz1<Object, Boolean> {

    public static final kg1$y0 d = new kg1$y0();

    kg1$y0() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object it) {
        bc2.h(it, "it");
        return (it instanceof kv);
    }
}
