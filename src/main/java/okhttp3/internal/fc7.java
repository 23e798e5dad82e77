/*
 * On each z() call, builds a new ec7 from a ku8 read through the first provider and a w19 read
 * from the second.
 */
package okhttp3.internal;

public final class fc7
implements n2a {
    private final d3a a;
    private final d3a b;

    public fc7(d3a first, d3a second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public final Object z() {
        ku8 first = ((hy6)this.a).a();
        w19 second = (w19)this.b.z();
        return new ec7(first, second);
    }
}
