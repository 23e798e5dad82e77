/*
 * Outcome callback that stores -1 through be6.b(owner).set on failure and 1 on success.
 */
package okhttp3.internal;

final class zd6 implements fi9 {
    final be6 a;

    zd6(be6 owner) {
        this.a = owner;
    }

    @Override // okhttp3.internal.fi9
    public final void a(Throwable error) {
        be6.b(this.a).set(-1);
    }

    @Override // okhttp3.internal.fi9
    public final void b(Object result) {
        be6.b(this.a).set(1);
    }
}
