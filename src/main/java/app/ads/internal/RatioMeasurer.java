package app.ads.internal;

import android.graphics.RectF;

/**
 * Single-method contract that measures a ratio from a RectF.
 */
public interface RatioMeasurer {

    float measureRatio(RectF r);
}
