/*
 * When run, delivers a typeface to a font callback by passing both captured values to the static
 * method b on androidx.core.content.res.b.f.
 */
package okhttp3.internal;

import android.graphics.Typeface;

public final class m63 implements Runnable {
    public final androidx.core.content.res.b.f callback;
    public final Typeface typeface;

    public m63(androidx.core.content.res.b.f callback, Typeface typeface) {
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        androidx.core.content.res.b.f.b(this.callback, this.typeface);
    }
}
