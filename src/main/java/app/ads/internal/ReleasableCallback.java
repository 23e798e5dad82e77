/*
 * Deprecated callback interface with a single notifyDone signal that takes no arguments.
 */
package app.ads.internal;

@Deprecated
public interface ReleasableCallback {
    void notifyDone();
}
