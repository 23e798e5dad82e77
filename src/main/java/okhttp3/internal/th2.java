/*
 * Interpolator that maps an input in [0,1] by linear interpolation over a table of evenly spaced
 * samples, clamping inputs at or past either end to 0 or 1.
 */
package okhttp3.internal;

import android.view.animation.Interpolator;

abstract class th2 implements Interpolator {
    private final float[] values;
    private final float stepSize;

    protected th2(float[] values) {
        this.values = values;
        // Spacing of the samples on the input axis, which needs at least two samples; for example,
        // five values give 0.25.
        this.stepSize = 1.0f / (values.length - 1);
    }

    @Override // android.animation.TimeInterpolator
    public float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0.0f) {
            return 0.0f;
        }
        float[] table = this.values;
        // Example: with five values and input 0.6, position is 2, difference is 0.1 and the
        // fraction is 0.4 of the way from values[2] to values[3]. The min keeps position+1 inside
        // the table.
        int position = Math.min((int) ((table.length - 1) * input), table.length - 2);
        float quantized = position * this.stepSize;
        float difference = input - quantized;
        float[] samples = this.values;
        float start = samples[position];
        return start + ((difference / this.stepSize) * (samples[position + 1] - start));
    }
}
