/*
 * Sets out so that it maps view-local coordinates to on-screen coordinates.
 */
package okhttp3.internal;

import android.graphics.Matrix;
import android.view.View;

public final class z64 {
  public static void a(View view, Matrix out) {
    view.transformMatrixToGlobal(out);
  }
}
