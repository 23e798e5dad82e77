/*
 * Single-method contract for an object to let go of whatever it holds.
 */
package app.ads.internal;

public interface Releasable {
    void release();
}
