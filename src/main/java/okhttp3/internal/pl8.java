/*
 * Keeps a set of wrapped listeners and delivers events to them on one looper's thread. Method d
 * queues an event together with a snapshot of the current listeners, and c flushes the queue in
 * order, posting message 0 so that g later runs each listener's b. Method e releases every
 * listener and blocks further adds, f releases and removes one listener, and a makes a sibling
 * that shares the same listener set.
 */
package okhttp3.internal;

import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class pl8 {
    private final i48 a;
    private final CopyOnWriteArraySet d;
    private final kj8 c;
    private final Object g;
    private final ArrayDeque e;
    private final ArrayDeque f;
    private final df8 b;
    /**
     * Release flag, set by e and read by b under lock g.
     */
    private boolean h;
    private boolean i;

    public pl8(Looper looper, i48 clock, kj8 invoker) {
        this(new CopyOnWriteArraySet(), looper, clock, invoker, true);
    }

    private pl8(CopyOnWriteArraySet listeners, Looper looper, i48 clock, kj8 invoker, boolean checkThread) {
        this.a = clock;
        this.d = listeners;
        this.c = invoker;
        this.g = new Object();
        this.e = new ArrayDeque();
        this.f = new ArrayDeque();
        this.b = clock.a(looper, new eg8(this));
        this.i = checkThread;
    }

    /**
     * Handler callback body: calls each listener's b with the invoker and stops early once another
     * message 0 is pending. It always reports the message as handled.
     */
    public static boolean g(pl8 set, Message message) {
        Iterator it = set.d.iterator();
        while (it.hasNext()) {
            ((mk8) it.next()).b(set.c);
            if (set.b.c(0)) {
                break;
            }
        }
        return true;
    }

    private final void h() {
        if (this.i) {
            // When checking is enabled, passes to h38.f whether the caller runs on the thread of
            // the Looper returned by b.u().
            h38.f(Thread.currentThread() == this.b.u().getThread());
        }
    }

    public final pl8 a(Looper looper, kj8 invoker) {
        boolean checkThread = this.i;
        // The sibling shares listener set d, so adds and removals on either instance affect both,
        // but it keeps its own looper, queues and release flag.
        return new pl8(this.d, looper, this.a, invoker, checkThread);
    }

    public final void b(Object listener) {
        synchronized (this.g) {
            // The lock makes this check atomic with e setting the flag; b itself skips the thread
            // check.
            if (!this.h) {
                this.d.add(new mk8(listener));
            }
        }
    }

    public final void c() {
        h();
        if (!this.f.isEmpty()) {
            // Message 0 is posted only if none is pending, so several flushes before the handler
            // runs share one g pass.
            if (!this.b.c(0)) {
                df8 handler = this.b;
                handler.s(handler.e(0));
            }
            boolean isEmpty = this.e.isEmpty();
            this.e.addAll(this.f);
            this.f.clear();
            // only the outermost call runs the queue, nested calls just append
            if (isEmpty) {
                // Peeking before removal keeps e non-empty while a runnable runs, so a nested c
                // sees isEmpty as false.
                while (!this.e.isEmpty()) {
                    ((Runnable) this.e.peekFirst()).run();
                    this.e.removeFirst();
                }
            }
        }
    }

    public final void d(int flag, ii8 event) {
        h();
        // Each event takes its own copy of the listeners, so later adds and removals do not change
        // who receives it.
        this.f.add(new gh8(new CopyOnWriteArraySet(this.d), flag, event));
    }

    public final void e() {
        h();
        synchronized (this.g) {
            this.h = true;
        }
        Iterator it = this.d.iterator();
        while (it.hasNext()) {
            ((mk8) it.next()).c(this.c);
        }
        this.d.clear();
    }

    public final void f(Object listener) {
        h();
        Iterator it = this.d.iterator();
        while (it.hasNext()) {
            mk8 holder = (mk8) it.next();
            // Matching uses equals on the wrapped listener, so every equal registration is
            // released and removed; CopyOnWriteArraySet allows removal during this iteration.
            if (holder.a.equals(listener)) {
                holder.c(this.c);
                this.d.remove(holder);
            }
        }
    }
}
