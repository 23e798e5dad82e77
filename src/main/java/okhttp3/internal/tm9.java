/*
 * Immutable AES-EAX parameter set holding key size a, IV size b, a tag size c fixed at 16, and
 * variant d. c() returns the key size and b() the IV size, and no accessor exposes the tag size.
 * Equality compares key size, IV size and variant, while hashCode also mixes in the constant tag
 * size, so the two stay consistent.
 */
package okhttp3.internal;

import java.util.Arrays;

public final class tm9
        extends gl9 {

    private final int a;
    private final int b;
    private final int c;
    private final rm9 d;

    tm9(int keySize_, int ivSizeWord,
        int tagSize_, rm9 var_, sm9 adAssets_) {
        a = keySize_;
        b = ivSizeWord;
        c = 16;
        d = var_;
    }

    @Override
    public final boolean a() {
        // True for every variant except rm9.d.
        return d != rm9.d;
    }

    public final int b() {
        return b;
    }

    public final int c() {
        return a;
    }

    public final rm9 d() {
        return d;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof tm9)) {
            return false;
        }
        tm9 other = (tm9) o;
        return other.a == a && other.b == b && other.d == d;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{tm9.class, Integer.valueOf(a), Integer.valueOf(b), Integer.valueOf(c), d});
    }

    @Override
    public final String toString() {
        // With a 32-byte key and a 16-byte IV this prints "AesEax Parameters (variant: <d>,
        // 16-byte IV, 16-byte tag, and 32-byte key)".
        return "AesEax Parameters (variant: " + d + ", " + b + "-byte IV, 16-byte tag"
                + ", and " + a + "-byte key)";
    }
}
