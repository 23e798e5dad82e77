/*
 * Keeps a bounded first-in, first-out list of kx8 entries that expire by age, with counters held
 * in an ay8. Adding and removing both call d.f() first and then drop expired entries from the
 * head. h refuses an entry when the list already holds b entries, and e removes the oldest entry
 * still live.
 */
package okhttp3.internal;

import java.util.LinkedList;

final class bx8 {
    private final LinkedList a;
    private final int b;
    private final ay8 d;
    private final int c;

    public bx8(int maxSize, int maxAge) {
        b = maxSize;
        c = maxAge;
        d = new ay8();
        a = new LinkedList();
    }

    /**
     * Drops head entries while now minus their d is at least c, calling d.g() for each; with c
     * 1000 and now 5000, an entry at 3900 (age 1100) goes and one at 4200 stays. It stops at the
     * first fresh entry, so entries behind it are not checked.
     */
    private final void i() {
        while (!this.a.isEmpty()) {
            kx8 first = (kx8) this.a.getFirst();
            if (xpa.b().a() - first.d < ((long) this.c)) {
                return;
            }
            this.d.g();
            this.a.remove();
        }
    }

    public final int a() {
        return this.d.a();
    }

    /**
     * Counts only entries that survive expiry.
     */
    public final int b() {
        i();
        return this.a.size();
    }

    public final long c() {
        return this.d.b();
    }

    public final long d() {
        return this.d.c();
    }

    /**
     * Returns null when no live entry remains; d.h() runs only for a removed non-null entry.
     */
    public final kx8 e() {
        this.d.f();
        i();
        if (this.a.isEmpty()) {
            return null;
        }
        Object removed = this.a.remove();
        kx8 entry = (kx8) removed;
        if (entry != null) {
            this.d.h();
        }
        return (kx8) removed;
    }

    public final zx8 f() {
        return this.d.d();
    }

    public final String g() {
        return this.d.e();
    }

    /**
     * Expiry runs before the size check, so stale entries free room; when the list is still full
     * it returns false without adding.
     */
    public final boolean h(kx8 entry) {
        this.d.f();
        i();
        if (this.a.size() == this.b) {
            return false;
        }
        return this.a.add(entry);
    }
}
