/*
 * Computes and holds the viewing-condition terms of a CAM16-style color appearance model from a
 * white point, an adapting luminance, a background lightness, a surround value and a discounting
 * flag. fromParameters does all the work once; an instance only stores the results. Each getter
 * returns whatever fromParameters passes in the matching constructor slot, as noted on each
 * getter.
 */
package okhttp3.internal;

final class m74 {
    private final float achromaticResponse;
    private final float brightness;
    private final float chroma;
    private final float[] chromaticAdaptation;
    private final float colorfulness;
    private final float fl;
    private final float hue;
    private final float hueQuadrature;
    private final float lightness;
    private final float saturation;
    /**
     * Built from zb.whitePoint, an adapting luminance derived from L* 50, a background L* of 50,
     * surround 2 and no discounting.
     */
    static final m74 DEFAULT = fromParameters(zb.whitePoint, (float) (((double) zb.lightnessToLuminance(50.0f)) * 63.66197723675813 / 100.0), 50.0f, 2.0f, false);

    private m74(
            float hue,
            float chroma,
            float colorfulness,
            float lightness,
            float saturation,
            float achromaticResponse,
            float[] chromaticAdaptation,
            float brightness,
            float hueQuadrature,
            float fl) {
        this.hue = hue;
        this.chroma = chroma;
        this.colorfulness = colorfulness;
        this.lightness = lightness;
        this.saturation = saturation;
        this.achromaticResponse = achromaticResponse;
        this.chromaticAdaptation = chromaticAdaptation;
        this.brightness = brightness;
        this.hueQuadrature = hueQuadrature;
        this.fl = fl;
    }

    static m74 fromParameters(float[] whitePointXyz, float adaptingLuminanceCdM2, float backgroundLStar, float surround, boolean discounting) {
        float[][] mCat16 = zb.rgbToLms;
        float rC = (mCat16[0][0] * whitePointXyz[0]) + (mCat16[0][1] * whitePointXyz[1]) + (mCat16[0][2] * whitePointXyz[2]);
        float gC = (mCat16[1][0] * whitePointXyz[0]) + (mCat16[1][1] * whitePointXyz[1]) + (mCat16[1][2] * whitePointXyz[2]);
        float bC = (mCat16[2][0] * whitePointXyz[0]) + (mCat16[2][1] * whitePointXyz[1]) + (mCat16[2][2] * whitePointXyz[2]);
        // Surround 2 gives f = 1.0, and any f of 0.9 or more takes the upper lerp pair with
        // fraction (1.0 - 0.9) * 10 = 1.
        float f = surround / 10.0f + 0.8f;
        float c = (((double) f) >= 0.9d ? zb.lerp(0.59f, 0.69f, (f - 0.9f) * 10.0f) : zb.lerp(0.525f, 0.59f, (f - 0.8f) * 10.0f));
        float degree;
        if (discounting) {
            degree = 1.0f;
        } else {
            // The degree of adaptation is 1 when discounting. Otherwise it rises toward f as the
            // adapting luminance grows, and it is then clamped to 0..1.
            degree = (1.0f - ((float) Math.exp(((-adaptingLuminanceCdM2) - 42.0f) / 92.0f)) * 0.2777778f) * f;
        }
        if (degree > 1.0d) {
            degree = 1.0f;
        } else if (degree < 0.0d) {
            degree = 0.0f;
        }
        // Per-channel adaptation factors: with degree 1 each is 100 over that channel's white
        // response, and with degree 0 each is 1.
        float rDRgb = 100.0f / rC * degree + 1.0f - degree;
        float gDRgb = 100.0f / gC * degree + 1.0f - degree;
        float bDRgb = 100.0f / bC * degree + 1.0f - degree;
        float[] rgbD = {rDRgb, gDRgb, bDRgb};
        // Example: La = 10 gives k = 1/51, k^4 near 1.5e-7, and fl near 0.1 * cbrt(50) = 0.368.
        float k = 1.0f / ((5.0f * adaptingLuminanceCdM2) + 1.0f);
        float k4 = k * k * k * k;
        float oneMinusK4 = 1.0f - k4;
        double luminance = adaptingLuminanceCdM2;
        float fl = k4 * adaptingLuminanceCdM2 + 0.1f * oneMinusK4 * oneMinusK4 * ((float) Math.cbrt(luminance * 5.0d));
        // n is the background's luminance relative to the white point's Y; n = 0.2 gives z = 1.927
        // and nbb near 1.0.
        float n = zb.lightnessToLuminance(backgroundLStar) / whitePointXyz[1];
        double backgroundRatio = n;
        float z = ((float) Math.sqrt(backgroundRatio)) + 1.48f;
        float nbb = 0.725f / ((float) Math.pow(backgroundRatio, 0.2d));
        float[] rgbAFactors = new float[3];
        double rScaled = rDRgb * fl * rC;
        rgbAFactors[0] = (float) Math.pow(rScaled / 100.0d, 0.42d);
        double gScaled = gDRgb * fl * gC;
        rgbAFactors[1] = (float) Math.pow(gScaled / 100.0d, 0.42d);
        double bScaled = bDRgb * fl * bC;
        rgbAFactors[2] = (float) Math.pow(bScaled / 100.0d, 0.42d);
        // The achromatic response of the white weights the three compressed channel responses by
        // 2, 1 and 0.05, then scales the sum by nbb.
        float achromaticResponse =
                (rgbAFactors[0] * 400.0f / (rgbAFactors[0] + 27.13f) * 2.0f
                        + rgbAFactors[1] * 400.0f / (rgbAFactors[1] + 27.13f)
                        + 400.0f * rgbAFactors[2] / (rgbAFactors[2] + 27.13f) * 0.05f)
                        * nbb;
        return new m74(n, achromaticResponse, nbb, nbb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25d), z);
    }

    /**
     * Returns the achromatic response computed in fromParameters.
     */
    float getChroma() {
        return this.chroma;
    }

    /**
     * Returns c, the value from the surround lerp step.
     */
    float getSaturation() {
        return this.saturation;
    }

    /**
     * Returns fl, the luminance adaptation factor.
     */
    float getBrightness() {
        return this.brightness;
    }

    /**
     * Returns the fourth root of fl.
     */
    float getHueQuadrature() {
        return this.hueQuadrature;
    }

    /**
     * Returns n, the ratio of background luminance to white luminance.
     */
    float getHue() {
        return this.hue;
    }

    /**
     * Returns nbb; getLightness returns the same value.
     */
    float getColorfulness() {
        return this.colorfulness;
    }

    /**
     * Returns f, the surround factor.
     */
    float getAchromaticResponse() {
        return this.achromaticResponse;
    }

    float getLightness() {
        return this.lightness;
    }

    /**
     * Returns the per-channel adaptation factor array itself, not a copy.
     */
    float[] getRgbFactors() {
        return this.chromaticAdaptation;
    }

    /**
     * Returns z.
     */
    float getFl() {
        return this.fl;
    }
}
