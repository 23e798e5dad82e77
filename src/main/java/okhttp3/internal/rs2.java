/*
 * Runnable that holds an OnBackPressedDispatcher and calls its f method each time it runs.
 */
package okhttp3.internal;

import androidx.activity.OnBackPressedDispatcher;

public final class rs2 implements Runnable {
    public final OnBackPressedDispatcher b;

    public rs2(OnBackPressedDispatcher onBackPressedDispatcher) {
        this.b = onBackPressedDispatcher;
    }

    @Override
    public final void run() {
        this.b.f();
    }
}
