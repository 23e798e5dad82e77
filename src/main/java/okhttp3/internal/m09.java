/*
 * Each z call builds a new l09 from supplier a's c09, a fresh p09 and the n09 from supplier c.
 * Supplier c must itself be an o09, since it is cast before z is called on it.
 */
package okhttp3.internal;

public final class m09 implements n2a {
    private final d3a a;
    private final d3a b;
    private final d3a c;

  public m09(d3a callbackSupplier, d3a secondSupplier, d3a thirdSupplier) {
        this.a = callbackSupplier;
        this.b = secondSupplier;
        this.c = thirdSupplier;
    }

    @Override // okhttp3.internal.n2a
    public final Object z() {
        c09 callbackHandler = (c09) this.a.z();
        p09 first = new p09();
        o09 provider = (o09) this.c;
        n09 second = provider.z();
        return new l09(callbackHandler, first, second);
    }
}
