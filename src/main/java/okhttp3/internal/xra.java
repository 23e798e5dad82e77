/*
 * Dispatches media load events to registered listeners, each paired with the Handler it should be
 * called on. Every copy made by a() shares the same listener list, so adding or removing through
 * one copy affects all of them. Each of c to g walks a snapshot of the list and hands h89.j one
 * runnable per listener; the runnable carries this dispatcher, the listener and the event data.
 */
package okhttp3.internal;

import android.os.Handler;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class xra {
    /**
     * Because the list is copy-on-write, iterators see a snapshot: listeners added or removed
     * during a dispatch do not change the current pass.
     */
    private final CopyOnWriteArrayList c;
    public final int a;
    public final ora b;

    public xra() {
        this(new CopyOnWriteArrayList<wra>(), 0, null);
    }

    private xra(CopyOnWriteArrayList listeners, int windowIndex, ora mediaPeriodId) {
        this.c = listeners;
        this.a = 0;
        this.b = mediaPeriodId;
    }

    /**
     * Shares this instance's listener list and carries the given mediaPeriodId; field a is set to
     * 0.
     */
    public final xra a(int windowIndex, ora mediaPeriodId) {
        return new xra(this.c, 0, mediaPeriodId);
    }

    /**
     * Duplicates are kept, so adding the same listener twice gives two holders and two deliveries
     * per event.
     */
    public final void b(Handler handler, yra mediaEventListener) {
        wra listenerHolder = new wra(handler, mediaEventListener);
        this.c.add(listenerHolder);
    }

    public final void c(kra mediaLoadData) {
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            wra listenerHolder = (wra)iterator.next();
            yra mediaEventListener = listenerHolder.b;
            // Each runnable is passed to h89.j together with the listener's own Handler.
            h89.j(listenerHolder.a, new rra(this, mediaEventListener, mediaLoadData));
        }
    }

    public final void d(fra loadEventInfo, kra mediaLoadData) {
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            wra listenerHolder = (wra)iterator.next();
            yra mediaEventListener = listenerHolder.b;
            h89.j(listenerHolder.a, new vra(this, mediaEventListener, loadEventInfo, mediaLoadData));
        }
    }

    public final void e(fra loadEventInfo, kra mediaLoadData) {
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            wra listenerHolder = (wra)iterator.next();
            yra mediaEventListener = listenerHolder.b;
            h89.j(listenerHolder.a, new tra(this, mediaEventListener, loadEventInfo, mediaLoadData));
        }
    }

    public final void f(fra loadEventInfo, kra mediaLoadData, IOException error, boolean flag) {
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            wra listenerHolder = (wra)iterator.next();
            yra mediaEventListener = listenerHolder.b;
            // Unlike the other events, this one also carries the IOException and the flag.
            h89.j(listenerHolder.a, new ura(this, mediaEventListener, loadEventInfo, mediaLoadData, error, flag));
        }
    }

    public final void g(fra loadEventInfo, kra mediaLoadData) {
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            wra listenerHolder = (wra)iterator.next();
            yra mediaEventListener = listenerHolder.b;
            h89.j(listenerHolder.a, new sra(this, mediaEventListener, loadEventInfo, mediaLoadData));
        }
    }

    /**
     * Removes every holder wrapping this listener, matched by identity. Removing while iterating
     * works because the iterator reads a snapshot.
     */
    public final void h(yra mediaEventListener) {
        Iterator iterator = this.c.iterator();
        while (iterator.hasNext()) {
            wra listenerHolder = (wra)iterator.next();
            if (listenerHolder.b != mediaEventListener) continue;
            this.c.remove(listenerHolder);
        }
    }
}
