/*
 * Wraps a 16-bit value read as unsigned. Text and ordering treat it as 0 to 65535, while equality
 * and hashing use the raw short bits. The static *Impl helpers hold the logic, and the instance
 * methods call them with the stored value.
 */
package app.ads.internal;

public final class UnsignedShort implements Comparable {
    public static final UnsignedShortCompanion COMPANION = new UnsignedShortCompanion(null);
    private final short value;

    private UnsignedShort(short value) {
        this.value = value;
    }

    public static final UnsignedShort of(short data) {
        return new UnsignedShort(data);
    }

    public static short unwrap(short value) {
        return value;
    }

    public static boolean equalsImpl(short value, Object other) {
        // Only another UnsignedShort with the same bits matches; a Short or Integer never does.
        return other instanceof UnsignedShort && value == ((UnsignedShort) other).getValue();
    }

    public static int hashCodeImpl(short value) {
        // The hash is the signed value, e.g. raw bits 0xFFFF hash to -1; equal objects still hash
        // alike.
        return value;
    }

    public static String toStringImpl(short value) {
        // Masking shows raw -1 as "65535" instead of "-1".
        return String.valueOf(value & 0xFFFF);
    }

    @Override
    public int compareTo(Object o) {
        short other = ((UnsignedShort) o).getValue();
        // Masked compare, so raw -1 (65535) sorts above 1; a signed compare would put it first.
        return Preconditions2.compare(getValue() & 0xFFFF, other & 0xFFFF);
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(value, obj);
    }

    public final short getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(value);
    }

    @Override
    public String toString() {
        return toStringImpl(value);
    }

    public static final class UnsignedShortCompanion {
        private UnsignedShortCompanion() {
        }

        public UnsignedShortCompanion(DefaultArgs marker) {
            this();
        }
    }
}
