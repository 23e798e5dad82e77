/*
 * Single-method contract for objects that can be asked to refresh themselves.
 */
package app.ads.internal;

public interface Refreshable2 {
    void refresh();
}
