/*
 * Singleton that writes each message to the Android log, then forwards it to every registered
 * LogListener while holding the monitor of the shared listener list.
 */
package app.ads.internal;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class LogBroadcaster {
    public static final LogBroadcaster INSTANCE = new LogBroadcaster();
    /**
     * Static, so every caller shares one list; getListeners returns this live list, and dispatch
     * iterates it under its own monitor.
     */
    private static final List<LogListener> listeners = new ArrayList<>();

    private LogBroadcaster() {
    }

    public final List<LogListener> getListeners() {
        return listeners;
    }

    public final void dispatch(int priority, String tag, String message) {
        bc2.h(tag, "tag");
        bc2.h(message, "message");
        Log.println(priority, tag, message);
        synchronized (listeners) {
            // Listeners run on the calling thread while the lock is held, so a slow listener
            // delays every other thread that logs.
            for (LogListener listener : LogBroadcaster.INSTANCE.getListeners()) {
                listener.onLog(priority, tag, message);
            }
            pz3 unit = pz3.a;
        }
    }
}
