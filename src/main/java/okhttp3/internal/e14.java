package okhttp3.internal;

/**
 * Immutable pair of times, with equality and hash both based on both fields.
 */
public final class e14 {
    private final long a;
    private final long b;

    public e14() {
        this(0, 0, 3, null);
    }

    public e14(long initialConfigTime, long lastUpdateConfigTime) {
        this.a = initialConfigTime;
        this.b = lastUpdateConfigTime;
    }

    /**
     * Mask bit 1 zeroes the first time and bit 2 the second; mask 3 zeroes both.
     */
    public e14(long initialConfigTime, long lastUpdateConfigTime, int mask, yn defaults) {
        this((mask & 1) != 0 ? 0 : initialConfigTime, (mask & 2) != 0 ? 0 : lastUpdateConfigTime);
    }

    public final long a() {
        return this.a;
    }

    public final long b() {
        return this.b;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof e14)) {
            return false;
        }
        e14 utilityServiceConfiguration = (e14) other;
        return this.a == utilityServiceConfiguration.a && this.b == utilityServiceConfiguration.b;
    }

    @Override
    public int hashCode() {
        // Each long is folded as in Long.hashCode and combined as 31*h(a)+h(b), so a=1, b=2 gives
        // 33.
        return ((int) (this.a ^ (this.a >>> 32)) * 31) + (int) (this.b ^ (this.b >>> 32));
    }

    @Override
    public String toString() {
        return "UtilityServiceConfiguration(initialConfigTime=" + this.a + ", lastUpdateConfigTime=" + this.b + ")";
    }
}
