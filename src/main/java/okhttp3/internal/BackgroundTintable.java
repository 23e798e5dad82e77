/*
 * Interface for views whose background tint colour list and blend mode can be read and replaced
 * through support-style accessors.
 */
package okhttp3.internal;

import android.content.res.ColorStateList;

public interface BackgroundTintable {

    public ColorStateList getSupportBackgroundTintList();

    public android.graphics.PorterDuff.Mode getSupportBackgroundTintMode();

    public void setSupportBackgroundTintList(ColorStateList colorStateList);

    public void setSupportBackgroundTintMode(android.graphics.PorterDuff.Mode mode);
}
