/*
 * Converts between 8-bit color channel values 0..255 and normalized doubles 0.0..1.0, rejecting
 * out-of-range input in either direction with IllegalArgumentException.
 */
package app.ads.internal;

public final class ColorChannelConverter {
    public static final double toNormalized(int channel) {
        return checkedNormalize(channel);
    }

    public static final int toChannel(double normalized) {
        return scaleToChannel(normalized);
    }

    private static final double checkedNormalize(int intValue) {
        if (!(intValue >= 0 && intValue < 256)) {
            throw new IllegalArgumentException("Value out of channel range 0..255");
        }
        return intValue / 255.0d;
    }

    private static final int scaleToChannel(double doubleValue) {
        if (doubleValue < 0.0d || doubleValue > 1.0d) {
            throw new IllegalArgumentException();
        }
        // Adding 0.5 before truncating rounds half up, e.g. 0.5 gives 127.5 + 0.5 = 128.0, which
        // becomes 128.
        return (int) ((doubleValue * 255.0f) + 0.5f);
    }
}
