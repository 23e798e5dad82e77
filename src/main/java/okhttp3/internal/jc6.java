/*
 * Hands out increasing decimal identifiers starting at "1" and remembers the latest one. Both
 * methods lock on this.
 */
package okhttp3.internal;

import java.math.BigInteger;

public final class jc6 {
    private BigInteger a = BigInteger.ONE;
    /**
     * Until a is first called, b returns "0".
     */
    private String b = "0";

    public final synchronized String a() {
        String value;
        value = this.a.toString();
        // BigInteger keeps the counter from overflowing.
        this.a = this.a.add(BigInteger.ONE);
        this.b = value;
        return value;
    }

    public final String b() {
        String last;
        synchronized (this) {
            last = this.b;
        }
        return last;
    }
}
