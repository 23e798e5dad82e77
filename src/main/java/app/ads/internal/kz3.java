/*
 * Singleton context element that serves as its own key, since getKey returns this. Lookup, fold,
 * key removal and combination with another context all delegate to the default helpers in dl.b.a,
 * so the class supplies only this identity.
 */
package app.ads.internal;

final class kz3 implements dl.b, dl.c<kz3> {
    public static final kz3 b_3 = new kz3();

    private kz3() {}

    @Override
    public <E extends dl.b> E a(dl.c<E> key) {
        return dl.b.a.b(this, key);
    }

    @Override
    public dl.c<?> getKey() {
        return this;
    }

    @Override
    public <R> R h(R initial, f02<? super R, ? super dl.b, ? extends R> operation) {
        return dl.b.a.a(this, initial, operation);
    }

    @Override
    public dl n(dl.c<?> key) {
        return dl.b.a.c(this, key);
    }

    @Override
    public dl w(dl context) {
        return dl.b.a.d(this, context);
    }
}
