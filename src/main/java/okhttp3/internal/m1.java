/*
 * Ad formats, each paired with a fixed integer code kept in b.
 */
package okhttp3.internal;

public enum m1 {
    BANNER(0),
    INTERSTITIAL(1),
    REWARDED(2),
    REWARDED_INTERSTITIAL(3),
    NATIVE(4),
    @Deprecated UNKNOWN(5),
    APP_OPEN_AD(6);

    private final int b;

    private m1(int num) {
        b = num;
    }
}
