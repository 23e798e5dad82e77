/*
 * Applies a view's global or local matrix transform through helper calls. Once a helper throws
 * NoSuchMethodError, that helper is never called again for the rest of the process.
 */
package app.ads.internal;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

class ViewTransformUtilsApi29 extends ViewTransformUtilsBase {
    /**
     * These flags are static, so one failure turns that transform into a no-op for every instance.
     */
    private static boolean globalTransformSupported = true;
    private static boolean localTransformSupported = true;

    @Override
    @SuppressLint({"NewApi"})
    public void transformMatrixToGlobal(View view, Matrix matrix) {
        if (globalTransformSupported) {
            try {
                ViewMatrixUtils.applyGlobalMatrix(view, matrix);
            } catch (NoSuchMethodError e) {
                globalTransformSupported = false;
            }
        }
    }

    @Override
    @SuppressLint({"NewApi"})
    public void transformMatrixToLocal(View view, Matrix matrix) {
        if (localTransformSupported) {
            try {
                ViewLocalMatrixUtils.applyLocalMatrix(view, matrix);
            } catch (NoSuchMethodError e) {
                localTransformSupported = false;
            }
        }
    }
}
