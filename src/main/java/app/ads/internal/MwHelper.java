/*
 * Each of the three static methods takes an mw and returns at once, changing no state.
 */
package app.ads.internal;

// Empty hooks.
public final class MwHelper {

    public static void onAttached(com.yandex.mobile.ads.impl.mw mw) {

    }

    public static void onDetached(com.yandex.mobile.ads.impl.mw mw) {

    }

    public static void setFlag(com.yandex.mobile.ads.impl.mw mw, boolean flag) {

    }
}
