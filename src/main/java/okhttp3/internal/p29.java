/*
 * Tracks the music stream volume as a fraction from 0 to 1 and pushes it to an e39 sink. a()
 * records the current level, pushes it and registers for changes under Settings.System. onChange
 * recomputes the level and pushes it only when it differs, and b() unregisters. a() must run
 * before b(), and d keeps the last level pushed between calls.
 */
package okhttp3.internal;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public final class p29 extends ContentObserver {
    private final Context a;
    private final AudioManager b;
    private float d;
    private final n29 c;
    private final e39 e;

    public p29(final Handler handler, final Context context, final n29 listener, final e39 volumeSink) {
        super(handler);
        this.a = context;
        this.b = (AudioManager) context.getSystemService("audio");
        this.c = listener;
        this.e = volumeSink;
    }

    private final float c() {
        final AudioManager audioManager = this.b;
        final int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        final int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Zero or negative readings give 0, and the ratio is capped at 1; for example, volume 5 of
        // maximum 15 gives about 0.333, and a maximum of 0 gives 0.
        float floatVolume = ((streamMaxVolume <= 0) || (streamVolume <= 0)) ? 0.0F :
                ((float) streamVolume / (float) streamMaxVolume > 1.0F) ? 1.0F : (float) streamVolume / (float) streamMaxVolume;
        return floatVolume;
    }

    private final void d() {
        this.e.e(this.d);
    }

    public final void a() {
        // Setting d before registering makes the first onChange compare against the real level
        // rather than the default 0.
        this.d = c();
        d();
        // With descendants included, any Settings.System change fires onChange, not just volume
        // changes; the comparison there filters the rest out.
        this.a.getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true, this);
    }

    public final void b() {
        this.a.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public final void onChange(final boolean selfChange) {
        super.onChange(selfChange);
        final float volume = c();
        // Repeated notifications with the same level never reach the sink again.
        if (volume != this.d) {
            this.d = volume;
            d();
        }
    }
}
