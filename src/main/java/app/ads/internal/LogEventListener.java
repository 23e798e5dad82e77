/*
 * Result listener that forwards each callback's flag, code and two strings to the Forwarder,
 * together with the parameter map captured at construction.
 */
package app.ads.internal;

import java.util.Map;

public final class LogEventListener implements ResultListener {
    public final Forwarder forwarder;
    public final Map params;

    public LogEventListener(Forwarder forwarder, Map map) {
        this.forwarder = forwarder;
        this.params = map;
    }

    public final void onResult(boolean z, int i, String str, String str2) {
        this.forwarder.forward(this.params, z, i, str, str2);
    }
}
