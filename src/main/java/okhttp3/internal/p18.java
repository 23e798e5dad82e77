/*
 * Stores four long values and one int, each read and written only under a lock, so an update made
 * on one thread is seen by others and a long is never seen half-written. For a, d and e, both
 * getter and setter take the instance monitor first and then the field's own lock. b and c use
 * only their own lock. For example, a thread holding synchronized on this object blocks d(), h(),
 * b(), f(), c() and g(), but not a(), i(), e() or j().
 */
package okhttp3.internal;

public final class p18 {
    /**
     * Each value field is guarded by the lock declared right after it: a by f, b by g, c by h, d
     * by i and e by j.
     */
    private long a;
    private final Object f;
    private int b;
    private final Object g;
    private long c;
    private final Object h;
    private long d;
    private final Object i;
    private long e;
    private final Object j;

    public p18() {
        this.a = 0L;
        this.b = 0;
        this.c = 0L;
        this.d = 0L;
        this.e = 0L;
        this.f = new Object();
        this.g = new Object();
        this.h = new Object();
        this.i = new Object();
        this.j = new Object();
    }

    public final int a() {
        // Only g guards b, so this getter never waits on the instance monitor.
        Object lockObject = this.g;
        synchronized (lockObject) {
            return this.b;
        }
    }

    public final long b() {
        long value;
        // The nesting order, this then j, matches f(long); keeping the same order in every method
        // that takes two locks keeps those methods from deadlocking one another.
        synchronized (this) {
            synchronized (this.j) {
                value = this.e;
            }
        }
        return value;
    }

    public final long c() {
        long value;
        synchronized (this) {
            synchronized (this.i) {
                value = this.d;
            }
        }
        return value;
    }

    public final long d() {
        long value;
        synchronized (this) {
            synchronized (this.f) {
                value = this.a;
            }
        }
        return value;
    }

    public final long e() {
        Object lockObject = this.h;
        synchronized (lockObject) {
            return this.c;
        }
    }

    public final void f(long value) {
        synchronized (this) {
            synchronized (this.j) {
                this.e = value;
            }
        }
    }

    public final void g(long value) {
        synchronized (this) {
            synchronized (this.i) {
                this.d = value;
            }
        }
    }

    public final void h(long value) {
        synchronized (this) {
            synchronized (this.f) {
                this.a = value;
            }
        }
    }

    public final void i(int value) {
        Object lockObject = this.g;
        synchronized (lockObject) {
            this.b = value;
        }
    }

    public final void j(long value) {
        Object lockObject = this.h;
        synchronized (lockObject) {
            this.c = value;
        }
    }
}
