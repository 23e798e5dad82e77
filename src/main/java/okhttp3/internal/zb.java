/*
 * Converts colors between 8-bit sRGB, linear XYZ on a 0..100 scale and L* lightness. e linearises
 * channels, f and g multiply them by d, c and h map luminance to and from L*, and a rebuilds a
 * grey color from L* by scaling the white point c before handing XYZ to gg.a.
 */
package okhttp3.internal;

import android.graphics.Color;

// Helpers for converting between sRGB, CIE XYZ and L* lightness.
final class zb {
    static final float[][] a = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };
    static final float[][] b = {
            {1.8620678f, -1.0112547f, 0.14918678f},
            {0.38752654f, 0.62144744f, -0.00897398f},
            {-0.0158415f, -0.03412294f, 1.0499644f}
    };
    // D65 white point in XYZ.
    static final float[] c = {95.047f, 100.0f, 108.883f};
    // Linear sRGB to XYZ matrix; the middle row gives the luminance.
    static final float[][] d = {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f, 0.7152f, 0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}
    };

    // Converts an L* lightness value to an ARGB color.
    static int a(float lstar) {
        // Below L* 1 the result is opaque black (0xFF000000), and above 99 it is opaque white
        // (0xFFFFFFFF), so the curve is skipped at both ends.
        if (lstar < 1.0f) {
            return -16777216;
        }
        if (lstar > 99.0f) {
            return -1;
        }
        float fy = (lstar + 16.0f) / 116.0f;
        // Inverts the L* curve: L* 50 gives fy = 66/116 ≈ 0.569, so yRatio ≈ 0.184 and Y ≈ 18.4.
        float yRatio = lstar > 8.0f ? fy * fy * fy : lstar / 903.2963f;
        float cube = fy * fy * fy;
        boolean aboveEpsilon = cube > 0.008856452f;
        // X and Z reuse the same fy, so XYZ is the white point scaled by nearly one ratio on every
        // axis, which gives a grey.
        float xRatio = aboveEpsilon ? cube : ((fy * 116.0f) - 16.0f) / 903.2963f;
        float zRatio = aboveEpsilon ? cube : ((fy * 116.0f) - 16.0f) / 903.2963f;
        float[] white = c;
        return gg.a(xRatio * white[0], yRatio * white[1], zRatio * white[2]);
    }

    /**
     * White gives 100 for each channel, g then gives 100, and c(100) = 100.
     */
    static float b(int color) {
        return c(g(color));
    }

    // Converts a luminance (0..100) to L* lightness.
    static float c(float luminance) {
        float ratio = luminance / 100.0f;
        // Luminance 18.42 gives a ratio of 0.1842, which takes the cube-root branch: 0.569 × 116 −
        // 16 ≈ 50.
        return ratio <= 0.008856452f ? 903.2963f * ratio : ((float) Math.cbrt(ratio)) * 116.0f - 16.0f;
    }

    /**
     * Linear interpolation: fraction 0.25 between 10 and 20 gives 12.5, and fractions outside 0..1
     * extrapolate.
     */
    static float d(float start, float end, float fraction) {
        return start + (fraction * (end - start));
    }

    // Linearises an 8-bit sRGB channel, scaled to 0..100.
    static float e(int channel) {
        float normalized = channel / 255.0f;
        // Channel 128 gives 0.502, which takes the power branch to about 21.6; 0 gives 0 and 255
        // gives 100.
        return (normalized <= 0.04045f ? normalized / 12.92f : (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4000000953674316d)) * 100.0f;
    }

    /**
     * White (255,255,255) yields the row sums of d, about 95.05, 100 and 108.88, which matches the
     * white point c.
     */
    static float[] f(int color) {
        float red = e(Color.red(color));
        float green = e(Color.green(color));
        float blue = e(Color.blue(color));
        float[][] matrix = d;
        float m00 = matrix[0][0];
        float m01 = matrix[0][1];
        float m02 = matrix[0][2];
        float m10 = matrix[1][0];
        float m11 = matrix[1][1];
        float m12 = matrix[1][2];
        float m20 = matrix[2][0];
        float m21 = matrix[2][1];
        float m22 = matrix[2][2];
        return new float[]{(red * m00) + (green * m01) + (blue * m02), (red * m10) + (green * m11) + (blue * m12), (red * m20) + (green * m21) + (blue * m22)};
    }

    /**
     * Equals the middle component of f, without computing the other two rows.
     */
    static float g(int color) {
        return (e(Color.red(color)) * d[1][0]) + (e(Color.green(color)) * d[1][1]) + (e(Color.blue(color)) * d[1][2]);
    }

    // Converts L* lightness to a luminance (0..100).
    static float h(float lightness) {
        float ratio;
        // L* 50 gives (66/116)^3 ≈ 0.184, which is returned as 18.4.
        if (lightness > 8.0f) {
            double value = lightness;
            Double.isNaN(value);
            ratio = (float) Math.pow((value + 16.0d) / 116.0d, 3.0d);
        } else {
            ratio = lightness / 903.2963f;
        }
        return ratio * 100.0f;
    }
}
