/*
 * Predicate behind qi1's position type helper; it accepts a value only when it is a bi1.d
 * instance.
 */
package okhttp3.internal;

final class qi1$i extends df2<Boolean> implements sz1<Object, Boolean> {

    public static final qi1$i d = new qi1$i();

    qi1$i() {
        super(1);
    }

    @Override
    public final Boolean invoke(Object it) {
        bc2.h(it, "it");
        return it instanceof bi1.d;
    }

}
