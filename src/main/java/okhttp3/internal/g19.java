/*
 * Callback that calls o() on its target on success and ignores failures.
 */
package okhttp3.internal;

final class g19 implements fi9 {
    final x09 a;

    g19(x09 target) {
        this.a = target;
    }

    @Override
    public final void b(Object o) {
        this.a.o();
    }

    @Override
    public final void a(Throwable t) {
    }
}
