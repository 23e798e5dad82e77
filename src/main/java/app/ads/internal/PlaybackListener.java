/*
 * Callback contract for playback start and stop, plus progress updates that carry four integer
 * values.
 */
package app.ads.internal;

public interface PlaybackListener {
    void onStart();
    void onProgress(int progress, int buffered, int duration, int total);
    void onStop();
}
