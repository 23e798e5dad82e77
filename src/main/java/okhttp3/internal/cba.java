/*
 * Runnable that, when run, looks up a target through mba.e using the dispatcher's b field and
 * passes it the event pair's Integer first value, its ora second value and the stored listener.
 */
package okhttp3.internal;

import android.util.Pair;

public final class cba implements Runnable {

    public final gba dispatcher;

    public final Pair event;

    public final kra listener;

    public cba(gba eventDispatcher, Pair event, kra listener) {
        dispatcher = eventDispatcher;
        this.event = event;
        this.listener = listener;
    }

    @Override
    public final void run() {
        Pair event = this.event;
        mba.e(dispatcher.b).s((Integer) event.first, (ora) event.second, listener);
    }
}
