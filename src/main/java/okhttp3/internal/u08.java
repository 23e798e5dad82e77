/*
 * Builds a t08 from the values of three providers; provider c is cast to bm6, so any other type
 * throws ClassCastException.
 */
package okhttp3.internal;

public final class u08 implements n2a {
    private final d3a a;
    private final d3a b;
    private final d3a c;

    public u08(d3a firstProvider, d3a secondProvider, d3a thirdProvider) {
        this.a = firstProvider;
        this.b = secondProvider;
        this.c = thirdProvider;
    }

    @Override // okhttp3.internal.n2a
    public final Object z() {
        e09 event = (e09) this.a.z();
        f09 format = (f09) this.b.z();
        oc6 lifecycle = ((bm6) this.c).z();
        return new t08(event, format, lifecycle);
    }
}
