/*
 * Passes fixed arguments to ex4, including a zw4 and an f75 built from id and adjuster, with
 * duration + 1 as one bound.
 */
package okhttp3.internal;

final class g75 extends ex4 {
    public g75(final m69 adjuster, final long duration, final long length, final int id, final int size) {
        super(new zw4(), new f75(id, adjuster, 112800), duration, 0L, duration + 1L, 0L, length, 188L, 940);
    }
}
