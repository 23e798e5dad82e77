/*
 * Getter and setter pairs for the tint list and the tint blending mode applied to an image.
 */
package app.ads.internal;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface ImageTintable {
	void setSupportImageTintList(ColorStateList color);

	ColorStateList getSupportImageTintList();

	void setSupportImageTintMode(PorterDuff.Mode tintMode);

	PorterDuff.Mode getSupportImageTintMode();
}
