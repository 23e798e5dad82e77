/*
 * Holder of a long, a string and an int. Equality uses only the long and the int, so instances
 * that differ only in b are equal.
 */
package okhttp3.internal;

public final class qi5 {

    final long a;

    final String b;

    final int c;

    qi5(final long timestamp, final String key, final int index) {
        this.a = timestamp;
        this.b = key;
        this.c = index;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == null || !(o instanceof qi5)) {
            return false;
        }

        final qi5 param = (qi5) o;
        return param.a == a && param.c == c;
    }

    @Override
    public final int hashCode() {
        // Keeping the low 32 bits of a stays consistent with equals, since equal instances share
        // a; for example a = 4294967301 (2^32 + 5) hashes to 5.
        return (int) a;
    }
}
