/*
 * Holds a rectangle as left, top, right and bottom edges, plus an int of flags.
 */
package okhttp3.internal;

public final class ii5 {
    private final float a;
    private final float c;
    private final float b;
    private final float d;
    private final int e;

    public ii5(float left, float top, float width, float height, int flags) {
        this.a = left;
        this.b = top;
        // Edges are stored instead of the size, so left 10 with width 5 gives c = 15.
        c = left + width;
        d = top + height;
        this.e = flags;
    }

    /**
     * Accessor names don't follow field names: a() gives bottom, b() left, c() right and d() top.
     */
    final float a() {
        return d;
    }

    final float b() {
        return a;
    }

    final float c() {
        return c;
    }

    final float d() {
        return b;
    }

    final int e() {
        return e;
    }
}
