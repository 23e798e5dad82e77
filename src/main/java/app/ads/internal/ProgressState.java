/*
 * Immutable pair of an int type and a long value, read through static accessors; isIdle is true
 * only for types 0 and 1.
 */
package app.ads.internal;

public final class ProgressState {
    private final int type;
    private final long value;

    ProgressState(int type, long value, ProgressStateAccess access) {
        this.type = type;
        this.value = value;
    }

    static int getType(ProgressState state) {
        return state.type;
    }

    static long getValue(ProgressState state) {
        return state.value;
    }

    public final boolean isIdle() {
        return this.type == 0 || this.type == 1;
    }
}
