package okhttp3.internal;

public class gk4 {

    // Mixes the bits of a 64-bit value and returns the upper 32 bits of the product.
    public static long a(long value) {
        long mixed = (value ^ value >>> 33) * 7109453100751455733L;
        return (mixed ^ mixed >>> 28) * -3808689974395783757L >>> 32;
    }

    // Rotates left; the short is widened to int first, so the shift wraps over 32 bits.
    private static short b(short value, int distance) {
        return (short) (value << distance | value >>> 32 - distance);
    }

    // Scrambles the low 32 bits of the input as two 16-bit halves.
    public static long c(long value) {
        short low = (short) (int) (value & 0xffffL);
        short high = (short) (int) (value >>> 16 & 0xffffL);
        short mixed = (short) (high ^ low);
        long upper = (b(mixed, 10) | (long) (short) (b((short) (high + low), 9) + low) << 16) << 16;
        return (short) ((short) (b(low, 13) ^ mixed) ^ mixed << 5) | upper;
    }
}
