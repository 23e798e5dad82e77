/*
 * Adapts a Handler to Executor: each runnable is posted to the handler's thread, so execute
 * returns before the runnable runs.
 */
package okhttp3.internal;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class xr4
implements Executor {
    public final Handler b;

    public xr4(Handler handler) {
        this.b = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.b.post(runnable);
    }
}
