/*
 * n36 callback that forwards to parts of one hn7. A() calls u() on hn7.b's result, z() calls u()
 * on hn7.a's result, and a() ignores its four ints and calls A() on hn7.a's result.
 */
package app.ads.internal;

final class gn7 implements n36 {
    final hn7 a;

    gn7(hn7 instance) {
        this.a = instance;
    }

    @Override
    public final void A() {
        hn7.b(this.a).u();
    }

    @Override
    public final void a(int i, int i2, int i3, int i4) {
        hn7.a(this.a).A();
    }

    @Override
    public final void z() {
        hn7.a(this.a).u();
    }
}
