/*
 * Static attach and detach hooks keyed by an integer id; both bodies are empty, so calls have no
 * effect.
 */
package app.ads.internal;

public class VisibilityHelper {

    public static void onAttached(final int id) {
    }

    public static void onDetached(final int id) {
    }
}
