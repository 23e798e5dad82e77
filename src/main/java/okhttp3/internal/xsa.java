/*
 * A timeline wrapper that delegates period and window lookups to the wrapped timeline f, then sets
 * period.f and window.k to true on the results.
 */
package okhttp3.internal;

final class xsa
extends vqa {
    xsa(bta parent, b57 timeline) {
        super(timeline);
    }

    @Override
    public final d17 d(int index, d17 period, boolean flag) {
        // The caller's period is filled in place and the same object is returned.
        this.f.d(index, period, flag);
        period.f = true;
        return period;
    }

    @Override
    public final j37 e(int index, j37 window, long l) {
        this.f.e(index, window, l);
        window.k = true;
        return window;
    }
}
