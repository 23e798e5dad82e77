/*
 * Listener for track and playback events: selection, loading, source change, completion, and the
 * playing and buffering flags.
 */
package okhttp3.internal;

public interface b97 {
    void onTrackSelected(com.google.android.gms.internal.ads.j2 track);

    void onCompleted();

    void onTrackLoaded(com.google.android.gms.internal.ads.j2 track);

    void onPlayingChanged(boolean playing);

    void onBufferingChanged(boolean buffering);

    void onSourceChanged(com.google.android.gms.internal.ads.j2 source);
}
