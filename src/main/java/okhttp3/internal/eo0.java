/*
 * Factory for do0 built from four providers. Each get() asks every mz2 for its value and passes
 * the four values, in tracker, clock, config, store order, to the static c. Use a to make a
 * factory and c to build a do0 from ready values.
 */
package okhttp3.internal;

public final class eo0 implements bw1<do0> {
    private final mz2<tw> a;
    private final mz2<jj1> b;
    private final mz2<xx3> c;
    private final mz2<qt1> d;

    public eo0(mz2<tw> tracker, mz2<jj1> clock, mz2<xx3> config, mz2<qt1> store) {
        this.a = tracker;
        this.b = clock;
        this.c = config;
        this.d = store;
    }

    public static eo0 a(mz2<tw> tracker, mz2<jj1> clock, mz2<xx3> config, mz2<qt1> store) {
        return new eo0(tracker, clock, config, store);
    }

    public static do0 c(tw tracker, jj1 clock, xx3 config, qt1 store) {
        return new do0(tracker, clock, config, store);
    }

    @Override
    public do0 get() {
        return eo0.c(this.a.get(), this.b.get(), this.c.get(), this.d.get());
    }
}
