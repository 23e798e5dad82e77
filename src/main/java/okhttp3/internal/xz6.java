/*
 * Relays two events to reporter c, each tagged with the stored signal id and a fresh b.b() value;
 * only B() also passes the request's f field.
 */
package okhttp3.internal;

public final class xz6 implements f97, h47 {
    private final je b;
    private final zz6 c;
    private final iv8 d;
    private final String e;

    xz6(je provider, zz6 reporter, iv8 request, String signalId) {
        this.b = provider;
        this.c = reporter;
        this.d = request;
        this.e = signalId;
    }

    @Override
    public final void B() {
        this.c.d(this.d.f, this.e, this.b.b());
    }

    @Override
    public final void u() {
        this.c.e(this.e, this.b.b());
    }
}
