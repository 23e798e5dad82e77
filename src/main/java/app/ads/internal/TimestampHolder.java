/*
 * Serializable, mutable holder for one long timestamp that prints as its decimal value and starts
 * at 0.
 */
package app.ads.internal;

import java.io.Serializable;

public final class TimestampHolder implements Serializable {
    public long timestamp;

    @Override
    public String toString() {
        return String.valueOf(this.timestamp);
    }
}
