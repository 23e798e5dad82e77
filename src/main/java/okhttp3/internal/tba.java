/*
 * Wraps a timeline and adjusts each period according to the window that period belongs to.
 */
package okhttp3.internal;

final class tba extends vqa {
    private final j37 g;

    tba(uba owner, b57 timeline) {
        super(timeline);
        this.g = new j37();
    }

    @Override
    public final d17 d(int i, d17 d, boolean z) {
        d17 period = this.f.d(i, d, z);
        int windowIndex = period.c;
        j37 window = this.g;
        // When the window's b() is true, the period is reset with d's first four values, 0L, z47.e
        // and true; otherwise only its f flag is set.
        if (this.f.e(windowIndex, window, 0L).b()) {
            period.l(
                    d.a,
                    d.b,
                    d.c,
                    d.d,
                    0L,
                    z47.e,
                    true
            );
        } else {
            period.f = true;
        }
        return period;
    }
}
