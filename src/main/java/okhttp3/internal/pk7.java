/*
 * Connects an ad view to active-view tracking. Method a passes the view's N value to the rb7
 * notifier, subscribes two view-specific listeners and the shared lu6 listener on the stored
 * executor, hands the view to the listener, and registers handlers for the track and untrack
 * paths. Methods b and c forward to the listener's b and a. A null view is ignored.
 */
package okhttp3.internal;

import java.util.Map;
import java.util.concurrent.Executor;

public final class pk7 {
    private final Executor a;
    private final rb7 c;
    private final lu6 b;

    pk7(Executor executor, lu6 listener, rb7 notifier) {
        this.a = executor;
        this.c = notifier;
        this.b = listener;
    }

    public final void a(bj6 adView) {
        if (adView == null) {
            return;
        }
        this.c.d1(adView.N());
        this.c.Y0(new lk7(adView), this.a);
        this.c.Y0(new mk7(adView), this.a);
        this.c.Y0(this.b, this.a);
        this.b.j(adView);
        adView.y0("/trackActiveViewUnit", new nk7(this));
        adView.y0("/untrackActiveViewUnit", new ok7(this));
    }

    final void b(bj6 adView, Map map) {
        this.b.b();
    }

    final void c(bj6 adView, Map map) {
        this.b.a();
    }
}
