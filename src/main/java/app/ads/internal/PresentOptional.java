/*
 * Optional that always holds a value. Its equality and hash come from that value, and toString
 * prints the value inside Optional.of(...).
 */
package app.ads.internal;

final class PresentOptional extends OptionalValue {
    private final Object value;

    PresentOptional(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares only with another PresentOptional. The value must be non-null here, as it must
        // in hashCode and toString.
        if (obj instanceof PresentOptional) {
            return this.value.equals(((PresentOptional) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        return "Optional.of(" + this.value.toString() + ")";
    }
}
