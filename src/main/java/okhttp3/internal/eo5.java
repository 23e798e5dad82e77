/*
 * Immutable record of a name, two bounds, a percent and a count, with equals, hashCode and
 * toString covering all five. The fields do not follow the constructor's order: c holds minBound
 * and b holds maxBound.
 */
package okhttp3.internal;

public final class eo5 {
    public final String a;
    public final double c;
    public final double b;
    public final double d;
    public final int e;

    public eo5(String name, double minBound, double maxBound, double percent, int count) {
        this.a = name;
        this.c = minBound;
        this.b = maxBound;
        this.d = percent;
        this.e = count;
    }

    @Override
    public final boolean equals(Object o) {
        if(!(o instanceof eo5)) {
            return false;
        }
        // Bounds compare with ==, so a NaN bound never equals itself and 0.0 equals -0.0. Percent
        // uses Double.compare, where NaN matches NaN and 0.0 differs from -0.0.
        return gs2.a(this.a, ((eo5)o).a) && this.b == ((eo5)o).b && this.c == ((eo5)o).c && this.e == ((eo5)o).e && Double.compare(this.d, ((eo5)o).d) == 0;
    }

    @Override
    public final int hashCode() {
        return gs2.b(new Object[]{this.a, this.b, this.c, this.d, this.e});
    }

    @Override
    public final String toString() {
        return gs2.c(this).a("name", this.a).a("minBound", this.c).a("maxBound", this.b).a("percent", this.d).a("count", this.e).toString();
    }
}
