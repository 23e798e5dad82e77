/*
 * Playback control contract: play, pause, seek in milliseconds, mute, release, and attach a
 * listener, whose interface declares no methods.
 */
package app.ads.internal;

public interface Player2 {

    void play();

    void pause();

    void release();

    void seek(long positionMs);

    void setListener(Listener listener);

    void setMuted(boolean muted);

    interface Listener {

    }
}
