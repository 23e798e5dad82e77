/*
 * Set-backed i97 whose updateSynchronized applies b1 with bc7.a while holding this object's
 * monitor.
 */
package okhttp3.internal;

import java.util.Set;

public final class cc7 extends i97 {
    public cc7(Set set) {
        super(set);
    }

    public final void updateSynchronized() {
        synchronized (this) {
            b1(bc7.a);
        }
    }
}
