/*
 * Polls an nja wrapper of an AudioTrack through a rate-limited state machine with states 0 to 4.
 * The caller passes the current time in microseconds to g; g queries only after the current
 * state's interval has passed, changes state depending on whether the query succeeded, and returns
 * a per-state flag. f reports state 2, d parks the machine in state 4, e restarts it in state 0,
 * and c restarts it only from state 4.
 */
package okhttp3.internal;

import android.annotation.TargetApi;
import android.media.AudioTrack;

final class pja {
    // time the initial state was entered, in microseconds
    private long c;
    // polling interval of the current state, in microseconds
    private long d;
    // frame position seen when leaving the initial state
    private long f;
    // time of the last poll, in microseconds
    private long e;
    private final nja a;
    // polling state, 0 to 4
    private int b;

    public pja(AudioTrack audioTrack) {
        int staticValue = h89.a;
        this.a = new nja(audioTrack);
        h(0);
    }

    /**
     * Intervals are 10 ms for states 0 and 1, 10 s for 2 and 3, and 0.5 s for 4. Entering 0 also
     * zeroes the last poll time, so the next g call with timeUs of at least 10000 queries at once;
     * it also sets the baseline to -1 and records the entry time.
     */
    private final void h(int state) {
        long interval;
        this.b = state;
        if (state != 0) {
            if (state == 1) {
                this.d = 10000;
                return;
            } else if (state == 2 || state == 3) {
                interval = 10000000;
            } else {
                interval = 500000;
            }
        } else {
            this.e = 0;
            this.f = -1;
            this.c = System.nanoTime() / 1000;
            interval = 10000;
        }
        this.d = interval;
    }

    @TargetApi(19)
    public final long a() {
        return this.a.a();
    }

    @TargetApi(19)
    public final long b() {
        return this.a.b();
    }

    public final void c() {
        if (this.b == 4) {
            h(0);
        }
    }

    public final void d() {
        h(4);
    }

    public final void e() {
        h(0);
    }

    public final boolean f() {
        return this.b == 2;
    }

    @TargetApi(19)
    public final boolean g(long timeUs) {
        if (timeUs - this.e < this.d) {
            return false;
        }
        nja timestamp = this.a;
        this.e = timeUs;
        boolean updated = timestamp.c();
        int state = this.b;
        if (state == 0) {
            if (updated) {
                // A reading counts only if a.b() is not earlier than the time state 0 was entered,
                // and its a.a() becomes the baseline for state 1.
                if (this.a.b() >= this.c) {
                    this.f = this.a.a();
                    h(1);
                    return true;
                }
                return false;
            }
            // After 0.5 s in state 0 without a success, the machine drops to state 3, which polls
            // every 10 s.
            if (timeUs - this.c > 500000) {
                h(3);
            }
            return false;
        } else if (state == 1) {
            if (!updated) {
                h(0);
                return false;
            }
            // Once a.a() passes the baseline, the state moves to 2, and any failed query in state
            // 1 or 2 returns it to 0.
            if (this.a.a() > this.f) {
                h(2);
            }
            return true;
        } else if (state == 2) {
            if (!updated) {
                h(0);
                return false;
            }
            return true;
        } else if (state == 3) {
            if (updated) {
                h(0);
                return true;
            }
            return false;
        }
        return updated;
    }
}
