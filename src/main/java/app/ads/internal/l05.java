/*
 * Forwards h, f, e and g unchanged to one gz4 set up with two fixed ints and the image/bmp MIME
 * type, so all reading, seeking and detection behavior lives in gz4.
 */
package app.ads.internal;

public final class l05 implements yx4 {
    private final gz4 a = new gz4(16973,
            2, "image/bmp");

    @Override
    public final void h(by4 output) {
        a.h(output);
    }

    @Override
    public final int f(zx4 input, bz4 seekPosition) {
        return a.f(input, seekPosition);
    }

    @Override
    public final void e(long position, long timeUs) {
        a.e(position, timeUs);
    }

    @Override
    public final boolean g(zx4 input) {
        return a.g(input);
    }
}
