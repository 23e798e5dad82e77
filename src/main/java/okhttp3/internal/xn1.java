/*
 * Declares callbacks for window attach and detach, an animating flag, and hooks that take
 * drawables or a view with an int.
 */
package okhttp3.internal;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface xn1 {
    void onAttachedToWindow();

    void onDetachedFromWindow();

    void c(boolean isAnimating);

    Drawable invalidateDrawable(Drawable drawable0);

    boolean b(View v, int value);

    void a(Drawable drawable);
}
