/*
 * Maps a caught Throwable to a fallback result: it reports the error under a fixed tag, then
 * returns li9.h wrapping a new z32.
 */
package app.ads.internal;

public final class yr6 implements qh9 {
    public static final yr6 a = new yr6();

    private yr6() {
    }

    @Override
    public final vg2 a(Object obj) {
        Throwable th = (Throwable) obj;
        xpa.q().w(th, "GetTopicsApiWithRecordObservationActionHandler");
        return li9.h(new z32(ed9.w()));
    }
}
