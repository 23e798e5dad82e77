/*
 * Queue that threads offer to and poll from without locks, holding its current QueueCore in _cur.
 * When an operation finds that the core cannot serve it, the thread moves _cur to cur.next() and
 * retries, so every operation follows the same chain of cores.
 */
package app.ads.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {
    private static final AtomicReferenceFieldUpdater CURRENT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    private volatile Object _cur;

    public LockFreeQueue(boolean singleConsumer) {
        this._cur = new QueueCore(8, singleConsumer);
    }

    public final boolean offer(E proto) {
        AtomicReferenceFieldUpdater current = CURRENT_UPDATER;

        while(true) {
            QueueCore cur = (QueueCore)current.get(this);

            switch(cur.addLast(proto)) {
                case 0:
                    return true;
                case 1:
                    // Result 1 means this core cannot take the element, so _cur moves to the next
                    // core and the loop retries; the swap result is ignored because the loop
                    // re-reads _cur anyway.
                    AtomicHelper.compareAndSet(CURRENT_UPDATER, this, cur, cur.next());
                    break;
                case 2:
                    return false;
            }
        }
    }

    public final void close() {
        AtomicReferenceFieldUpdater current = CURRENT_UPDATER;

        while(true) {
            QueueCore cur = (QueueCore)current.get(this);
            if (cur.close()) {
                break;
            }

            AtomicHelper.compareAndSet(CURRENT_UPDATER, this, cur, cur.next());
        }

    }

    public final int size() {
        return ((QueueCore)CURRENT_UPDATER.get(this)).getSize();
    }

    public final E poll() {
        AtomicReferenceFieldUpdater current = CURRENT_UPDATER;

        while(true) {
            QueueCore cur = (QueueCore)current.get(this);
            Object res = cur.removeFirstOrNull();
            // REMOVE_FROZEN means this core can no longer be polled, so the queue moves on to the
            // next core and retries; any other result, null included, is returned as is.
            if (res != QueueCore.REMOVE_FROZEN) {
                return (E) res;
            }

            AtomicHelper.compareAndSet(CURRENT_UPDATER, this, cur, cur.next());
        }
    }
}
