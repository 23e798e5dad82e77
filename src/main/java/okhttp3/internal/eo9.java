/*
 * Value type for AES-GCM-SIV parameters that holds a key size in bytes and a co9 variant; equals
 * and hashCode use both. a() is true for every variant except co9.d. toString prints the variant
 * and then the size, so a 32 key size ends with ", 32-byte key)".
 */
package okhttp3.internal;

import java.util.Arrays;

public final class eo9 extends gl9 {
    private final int a;
    private final co9 b;

    eo9(int keySize, co9 variant, do9 unused) {
        this.a = keySize;
        this.b = variant;
    }

    @Override
    public final boolean a() {
        return this.b != co9.d;
    }

    public final int b() {
        return this.a;
    }

    public final co9 c() {
        return this.b;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof eo9)) {
            return false;
        }
        eo9 that = (eo9)o;
        return that.a == this.a && that.b == this.b;
    }

    @Override
    public final int hashCode() {
        // Adding eo9.class to the array makes the hash differ from that of an array holding only
        // the key size and variant.
        return Arrays.hashCode(new Object[]{eo9.class, this.a, this.b});
    }

    @Override
    public final String toString() {
        return "AesGcmSiv Parameters (variant: " + this.b + ", " + this.a + "-byte key)";
    }
}
