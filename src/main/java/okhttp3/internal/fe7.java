/*
 * Provider whose z() reads four values from its providers and builds a new aa8 from them.
 */
package okhttp3.internal;

public final class fe7
implements n2a {
    private final d3a a;
    private final d3a b;
    private final d3a c;
    private final d3a d;

    public fe7(d3a first, d3a second, d3a third, d3a fourth) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.d = fourth;
    }

    @Override
    public final Object z() {
        uz8 first = (uz8)this.a.z();
        vi9 second = (vi9)this.b.z();
        t68 third = ((u68)this.c).z();
        t98 fourth = ((u98)this.d).z();
        // aa8 receives the fourth value before the third, so keep this argument order.
        return new aa8(first, second, fourth, third);
    }
}
