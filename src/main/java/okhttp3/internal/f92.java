/*
 * A g92 that only carries the given sp2: e() returns it and b() answers false on every call.
 */
package okhttp3.internal;

public final class f92 implements g92 {
    private final sp2 b;

    public f92(sp2 delegate) {
        this.b = delegate;
    }

    @Override
    public sp2 e() {
        return this.b;
    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
