/*
 * Runs a task at once on the calling thread if no task is running. Otherwise it posts the task as
 * message 1 to a main-looper handler, which runs it later.
 */
package okhttp3.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class g63 {
    private final Handler handler = new Handler(Looper.getMainLooper(), new a());
    private boolean running;

    void execute(u53<?> task) {
        synchronized (this) {
            // The lock is reentrant, so a task that calls execute from inside a() sees running set
            // and defers the nested task.
            if (this.running) {
                this.handler.obtainMessage(1, task).sendToTarget();
            } else {
                this.running = true;
                task.a();
                this.running = false;
            }
        }
    }

    private static final class a implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            // Any other message code is reported as not handled.
            if (msg.what != 1) {
                return false;
            }
            ((u53) msg.obj).a();
            return true;
        }

        a() {
        }
    }
}
