/*
 * Collects a payload and an event code for one log event and sends them through the owning
 * session's client on the session executor. submit queues a FlushTask; flush is the static entry
 * into the synchronized send. Nothing is sent while the session is disabled.
 */
package app.ads.internal;

import android.os.RemoteException;

public final class LogEventBuilder {
    /**
     * Stays 0 if setEventCode is not called before submit.
     */
    private int eventCode;
    final ClearcutSession owner;
    private final byte[] payload;

    /**
     * The marker argument is not kept.
     */
    LogEventBuilder(ClearcutSession session, byte[] bArr, AccessMarker marker) {
        this.owner = session;
        this.payload = bArr;
    }

    public static void flush(LogEventBuilder logEventBuilder) {
        logEventBuilder.flushLocked();
    }

    private final synchronized void flushLocked() {
        try {
            // Keeps the catch below valid for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            // The enabled flag is read at send time, not at submit time.
            if (owner.enabled) {
                owner.client.setPayload(payload);
                owner.client.setFlags(0);
                owner.client.setEventCode(eventCode);
                owner.client.setExtras(null);
                owner.client.send();
            }
        } catch (RemoteException e) {
            // Remote failures are logged and swallowed, so the caller never sees them.
            Logger2.logFailure("Clearcut log failed", e);
        }
    }

    public final LogEventBuilder setEventCode(int event) {
        eventCode = event;
        return this;
    }

    public final void submit() {
        synchronized (this) {
            ClearcutSession.getExecutor(owner).execute(new FlushTask(this));
        }
    }
}
