/*
 * Each ordinal is filled in its own try block, so an enum constant missing at run time leaves its
 * slot at 0, which matches no case, instead of failing class initialisation.
 */
package okhttp3.internal;

// Ordinal lookup tables for switches over ax9 and fx9.
final class xr9 {
    /**
     * The index is the constant's ordinal and the value is the case number; for example,
     * ASYMMETRIC_PRIVATE maps to 2 wherever it sits in ax9.
     */
    static final int[] $SwitchMap$okhttp3$internal$ax9 = new int[ax9.values().length];
    static final int[] $SwitchMap$okhttp3$internal$fx9;

    static {
        try {
            $SwitchMap$okhttp3$internal$ax9[ax9.SYMMETRIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$okhttp3$internal$ax9[ax9.ASYMMETRIC_PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Sized from fx9.values(), so every fx9 ordinal has a slot; TINK to CRUNCHY map to 1
        // through 4.
        $SwitchMap$okhttp3$internal$fx9 = new int[fx9.values().length];
        try {
            $SwitchMap$okhttp3$internal$fx9[fx9.TINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$okhttp3$internal$fx9[fx9.LEGACY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$okhttp3$internal$fx9[fx9.RAW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$okhttp3$internal$fx9[fx9.CRUNCHY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
