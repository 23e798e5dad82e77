package app.ads.internal;

/**
 * Immutable wrapper around one int fixed at construction.
 */
public final class IntHolder {
    private final int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
