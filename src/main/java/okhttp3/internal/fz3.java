/*
 * Keeps one Handler on the main Looper. Method d posts a task wrapped in ez3, c reports whether
 * the current thread is the main thread, and a runs a task at once on the caller's thread.
 */
package okhttp3.internal;

import android.os.Handler;
import android.os.Looper;

public final class fz3 {
    public static final fz3 a = new fz3();
    private static final Handler b = new Handler(Looper.getMainLooper());

    private fz3() {
    }

    public static void a(qz1 task) {
        e(task);
    }

    public static final Handler b() {
        return b;
    }

    public static final boolean c() {
        return bc2.c(Thread.currentThread(), Looper.getMainLooper().getThread());
    }

    private static final void e(qz1 task) {
        bc2.h(task, "$tmp0");
        task.invoke();
    }

    public final boolean d(qz1<pz3> runnable) {
        bc2.h(runnable, "runnable");
        // Handler.post returns false when the message cannot be queued, for example while the
        // looper is quitting.
        return b.post(new ez3(runnable));
    }
}
