/*
 * Listens for broadcasts and, only when the action is the audio-becoming-noisy action, posts
 * itself to the supplied handler so that run executes on that handler's thread rather than inside
 * onReceive.
 */
package app.ads.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

final class AudioBecomingNoisyReceiver extends BroadcastReceiver implements Runnable {
    final PlaybackController owner;
    private final Handler handler;
    private final PlaybackListener listener;

    public AudioBecomingNoisyReceiver(PlaybackController owner, Handler handler, PlaybackListener listener) {
        this.owner = owner;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The constant is on the left, so an intent with a null action simply fails the check.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            this.handler.post(this);
        }
    }

    @Override
    public final void run() {
    }
}
