/*
 * Holds one resource id constant, which a static initializer assigns.
 */
package app.ads.internal;

public final class ResIds {
    public static final int resId;

    static {
        resId = 2131034112;
    }
}
