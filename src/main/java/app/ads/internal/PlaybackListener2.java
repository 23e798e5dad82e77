/*
 * Listener that pauses the given MediaPlayerController whenever onPause is invoked.
 */
package app.ads.internal;

public final class PlaybackListener2 implements Listener4 {

    public PlaybackListener2(MediaPlayerController player) {
        this.player = player;
    }

    @Override
    public final void onPause() {
        this.player.pause();
    }

    public final MediaPlayerController player;
}
