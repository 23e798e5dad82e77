/*
 * Queue of at most ten xh5 requests, guarded by the lock object a. b stamps each request with a
 * running sequence number and appends it. a takes out the highest-priority request, or handles a
 * lone request separately. c removes another request with a matching key, and d tests membership
 * with equals.
 */
package okhttp3.internal;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class yh5 {
    private final List c;
    private final Object a;
    int b = 0;

    public yh5() {
        this.a = new Object();
        this.c = new LinkedList<>();
    }

    public final xh5 a(boolean returnFirst) {
        synchronized (this.a) {
            if (this.c.isEmpty()) {
                bd6.b("Queue empty");
                return null;
            }
            if (this.c.size() != 1) {
                // Pick the entry with the highest priority.
                int maxPriority = Integer.MIN_VALUE;
                xh5 best = null;
                int bestIdx = 0;
                int idx = 0;
                // Only a strictly higher priority replaces the pick, so ties keep the earliest:
                // priorities 3, 7, 7 select index 1. With several entries the winner is removed
                // whatever returnFirst says.
                for (xh5 req : (List<xh5>) this.c) {
                    int priority = req.b();
                    if (priority > maxPriority) {
                        bestIdx = idx;
                    }
                    int newMax = (priority > maxPriority) ? priority : maxPriority;
                    if (priority > maxPriority) {
                        best = req;
                    }
                    maxPriority = newMax;
                    idx++;
                }
                this.c.remove(bestIdx);
                return best;
            }
            // With a single request, returnFirst true removes it. False leaves it queued and calls
            // its i() before returning it.
            xh5 req = (xh5) this.c.get(0);
            if (returnFirst) {
                this.c.remove(0);
            } else {
                req.i();
            }
            return req;
        }
    }

    public final void b(xh5 item) {
        synchronized (this.a) {
            // At ten entries the oldest one (index 0) is dropped before the add, so the size never
            // exceeds ten.
            if (this.c.size() >= 10) {
                bd6.b("Queue is full, current size = " + this.c.size());
                this.c.remove(0);
            }
            // The counter only grows, so sequence numbers stay distinct even after removals.
            item.j(this.b++);
            item.n();
            this.c.add(item);
        }
    }

    public final boolean c(xh5 item) {
        synchronized (this.a) {
            Iterator iterator = this.c.iterator();
            while (iterator.hasNext()) {
                xh5 other = (xh5) iterator.next();
                // Global settings choose the key: d() when G() is false, and f() when G() is true
                // and E() is false. When both are true nothing is removed. Only the first match
                // other than item itself is removed.
                if (!xpa.q().i().G()) {
                    if (!item.equals(other) && other.d().equals(item.d())) {
                        iterator.remove();
                        return true;
                    }
                } else {
                    if (!xpa.q().i().E() && !item.equals(other) && other.f().equals(item.f())) {
                        iterator.remove();
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public final boolean d(xh5 item) {
        synchronized (this.a) {
            if (this.c.contains(item)) {
                return true;
            }
            return false;
        }
    }
}
