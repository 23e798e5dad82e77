/*
 * Tracks a state c of 1, 2 or 3 under lock a, with b holding the time state 3 began. a() first
 * drops an expired 3 back to 1, using a Long duration read from xl5.c() for key gn5.W5, then turns
 * 2 into 3.
 */
package okhttp3.internal;

final class gc6 {
    private final Object a = new Object();
    private volatile int c = 1;
    private volatile long b = 0L;

    gc6(fc6 owner) {}

    // Leaves state 3 once the configured duration has passed, then moves state 2 into state 3.
    public final void a() {
        long now = xpa.b().a();
        synchronized (this.a) {
            if (c == 3) {
                long since = this.b;
                um5 durationKey = gn5.W5;
                if (since + (Long) xl5.c().a(durationKey) <= now) {
                    c = 1;
                }
            }
        }
        long later = xpa.b().a();
        synchronized (this.a) {
            if (c == 2) {
                c = 3;
                if (c == 3) {
                    this.b = later;
                }
                return;
            }
        }
    }
}
