package okhttp3.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Executor that runs each task on the main thread by posting it to a handler bound to the main
 * looper.
 */
final class cra implements Executor {
    private final Handler b = new tu4(Looper.getMainLooper());

    public cra() {
    }

    @Override
    public final void execute(Runnable runnable) {
        this.b.post(runnable);
    }
}
