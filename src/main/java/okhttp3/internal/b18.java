package okhttp3.internal;

import android.app.Activity;

/**
 * Task tied to a d28 owner and an Activity; a() looks up a listener from owner.b and reports the
 * wrapped activity as destroyed, along with the inherited c.
 */
final class b18 extends vq7 {
    final Activity f;
    final d28 g;

    b18(d28 owner, Activity activity) {
        super(owner.b, true);
        this.g = owner;
        this.f = activity;
    }

    @Override
    final void a() {
        zx2.i(g38.r(this.g.b)).onActivityDestroyed(fs2.x3(this.f), this.c);
    }
}
