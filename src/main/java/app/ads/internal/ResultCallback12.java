/*
 * Callback with one method that receives a Player as its result.
 */
package app.ads.internal;

public interface ResultCallback12 {
    void onResult(Player err);
}
