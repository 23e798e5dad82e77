package okhttp3.internal;

/**
 * Timeline that forwards every call to the wrapped timeline f.
 */
public class vqa extends b57 {
    protected final b57 f;

    public vqa(b57 timeline) {
        this.f = timeline;
    }

    /**
     * Subclasses may override a, d, e and f to change uid, period or window data.
     */
    @Override
    public int a(Object uid) {
        return this.f.a(uid);
    }

    @Override
    public final int b() {
        return this.f.b();
    }

    @Override
    public final int c() {
        return this.f.c();
    }

    @Override
    public d17 d(int periodIndex, d17 period, boolean setIds) {
        return this.f.d(periodIndex, period, setIds);
    }

    @Override
    public j37 e(int windowIndex, j37 window, long defaultPositionMs) {
        return this.f.e(windowIndex, window, defaultPositionMs);
    }

    @Override
    public Object f(int periodIndex) {
        return this.f.f(periodIndex);
    }

    /**
     * The first, last, next and previous index methods are final, so navigation always matches f.
     */
    @Override
    public final int g(boolean shuffleModeEnabled) {
        return this.f.g(shuffleModeEnabled);
    }

    @Override
    public final int h(boolean shuffleModeEnabled) {
        return this.f.h(shuffleModeEnabled);
    }

    @Override
    public final int j(int currentIndex, int repeatMode, boolean shuffleModeEnabled) {
        return this.f.j(currentIndex, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final int k(int currentIndex, int repeatMode, boolean shuffleModeEnabled) {
        return this.f.k(currentIndex, repeatMode, shuffleModeEnabled);
    }
}
