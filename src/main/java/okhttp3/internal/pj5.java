/*
 * Forwards a boolean callback to its sj5 owner, calling sj5.g when true and sj5.h when false.
 */
package okhttp3.internal;

final class pj5 implements bi5 {
    final sj5 a;

    pj5(sj5 owner) {
        this.a = owner;
    }

    @Override
    public final void a(boolean enabled) {
        if (enabled) {
            sj5.g(this.a);
        } else {
            sj5.h(this.a);
        }
    }
}
