/*
 * Gathers view timing samples in an az2 pool and sends them in batches to the reporter. Each
 * record method updates the pool under its lock and then schedules flushTask on a main-looper
 * handler. Because flushTask keeps a scheduled flag, many records before the post runs lead to one
 * flush. flush reports "view pool profiling" with the pool's b() map only when c() is true, and it
 * always calls a() afterwards.
 */
package okhttp3.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public final class g64 {
    private final a flushTask;
    private final Handler handler;
    private final az2 pool;
    private final b reporter;

    public g64(b reporter) {
        bc2.h(reporter, "reporter");
        this.reporter = reporter;
        this.pool = new az2();
        this.flushTask = new a();
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void flush() {
        Map<String, Object> stats;
        synchronized (this.pool) {
            if (this.pool.c()) {
                stats = this.pool.b();
                this.reporter.reportEvent("view pool profiling", stats);
            }
            // This runs whether or not anything was reported.
            this.pool.a();
            pz3 unit = pz3.a;
        }
    }

    public final void recordViewTime(String viewName, long time) {
        bc2.h(viewName, "viewName");
        synchronized (this.pool) {
            this.pool.d(viewName, time);
            this.flushTask.schedule(this.handler);
            pz3 unit = pz3.a;
        }
    }

    public final void recordStartTime(long time) {
        synchronized (this.pool) {
            this.pool.e(time);
            this.flushTask.schedule(this.handler);
            pz3 unit = pz3.a;
        }
    }

    public final void recordEndTime(long time) {
        synchronized (this.pool) {
            this.pool.f(time);
            this.flushTask.schedule(this.handler);
            pz3 unit = pz3.a;
        }
    }

    public interface b {
        /**
         * NO_OP checks its arguments and then drops the event.
         */
        b NO_OP = new b() {
            @Override
            public void reportEvent(final String event, final Map<String, ? extends Object> result) {
                bc2.h(event, "message");
                bc2.h(result, "result");
            }
        };
        b_2 SINGLETON = b_2.INSTANCE;

        void reportEvent(String message, Map<String, ? extends Object> result);

        final class b_2 {
            static final b_2 INSTANCE = new b_2();

            private b_2() {
            }
        }
    }

    private final class a implements Runnable {
        private boolean scheduled;

        public a() {
            bc2.h(g64.this, "this$0");
        }


        public final void schedule(Handler handler) {
            bc2.h(handler, "handler");
            // Only one post stays pending, so repeated calls before run() do nothing.
            if (!this.scheduled) {
                handler.post(this);
                this.scheduled = true;
            }
        }

        @Override
        public void run() {
            g64.this.flush();
            // Clearing the flag after flush lets the next record post a new run.
            this.scheduled = false;
        }
    }
}
