/*
 * Holds one fixed integer resource id in ID, assigned in the static initializer.
 */
package app.ads.internal;

public final class ResourceIds7 {
    public static final int ID;

    static {
        ID = 2131886500;
    }
}
