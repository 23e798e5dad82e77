/*
 * Factory that builds an o30 from five mz2 providers. On every call, get() asks each provider for
 * a value and passes the five values to the static c, which constructs a new o30. The static a
 * creates the factory itself. c also lets callers build an o30 directly from values they already
 * have.
 */
package okhttp3.internal;

public final class p30
        implements bw1<o30> {
    private final mz2<tw> a;
    private final mz2<v40> b;
    private final mz2<s40> c;
    private final mz2<r30> d;
    private final mz2<t70> e;

    public p30(final mz2<tw> firstProvider,
               final mz2<v40> secondProvider,
               final mz2<s40> thirdProvider,
               final mz2<r30> fourthProvider,
               final mz2<t70> fifthProvider) {
        this.a = firstProvider;
        this.b = secondProvider;
        this.c = thirdProvider;
        this.d = fourthProvider;
        this.e = fifthProvider;
    }

    public static p30 a(final mz2<tw> firstProvider,
                        final mz2<v40> secondProvider,
                        final mz2<s40> thirdProvider,
                        final mz2<r30> fourthProvider,
                        final mz2<t70> fifthProvider) {
        return new p30(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
    }

    public static o30 c(final tw first, final v40 second, final s40 third, final r30 fourth, final t70 fifth) {
        return new o30(first, second, third, fourth, fifth);
    }

    @Override
    public o30 get() {
        // Values are fetched in order from a to e; a provider that throws stops construction
        // before any later provider is asked.
        return c(this.a.get(),
                 this.b.get(),
                 this.c.get(),
                 this.d.get(),
                 this.e.get());
    }
}
