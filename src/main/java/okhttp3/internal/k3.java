/*
 * Runnable that defers calling androidx.appcompat.app.e.d with the captured Context.
 */
package okhttp3.internal;

import android.content.Context;

public final class k3 implements Runnable {
    public final Context b;

    public k3(Context b) {
        this.b = b;
    }

    @Override
    public final void run() {
        androidx.appcompat.app.e.d(this.b);
    }
}
