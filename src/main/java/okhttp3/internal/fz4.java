/*
 * Immutable pair of timeUs and position with value equality; c is the shared pair with both values
 * zero.
 */
package okhttp3.internal;

public final class fz4 {
    public static final fz4 c = new fz4(0, 0);
    public final long a;
    public final long b;

    public fz4(long timeUs, long position) {
        this.a = timeUs;
        this.b = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj != null && getClass() == obj.getClass()) {
            fz4 other = (fz4) obj;
            return this.a == other.a && this.b == other.b;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is cast to int before the two are combined, so only the low 32 bits affect the
        // hash. For example, a=1 and b=2 give 31 + 2 = 33.
        return (int) a * 31 + (int) b;
    }

    @Override
    public final String toString() {
        return "[timeUs=" + a + ", position=" + b + "]";
    }
}
