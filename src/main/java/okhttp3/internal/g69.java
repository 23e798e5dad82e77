/*
 * Builds and sends one log event. The payload is fixed at construction, the event code and
 * experiment id are set by chained setters, and send pushes all three to logger.a under this
 * object's lock.
 */
package okhttp3.internal;

import android.os.RemoteException;
import android.util.Log;

public final class g69 {
    final h69 logger;
    private final byte[] payload;
    /**
     * Both stay 0 unless their setters are called before send.
     */
    private int eventCode;
    private int experimentId;

    g69(final h69 logger, final byte[] bytes, final f69 marker) {
        this.logger = logger;
        this.payload = bytes;
    }

    public final g69 withExperimentId(final int experimentId) {
        this.experimentId = experimentId;
        return this;
    }

    public final g69 withEventCode(final int targetEventCode) {
        this.eventCode = targetEventCode;
        return this;
    }

    public final void send() {
        synchronized (this) {
            try {
                // When logger.b is false, send returns quietly without sending anything.
                if (!this.logger.b) {
                    return;
                }
                this.logger.a.s0(this.payload);
                this.logger.a.S(this.eventCode);
                this.logger.a.c(this.experimentId);
                this.logger.a.C0(null);
                this.logger.a.l();
            } catch (RemoteException e) {
                Log.d("GASS", "Clearcut log failed", e);
            }
        }
    }
}
