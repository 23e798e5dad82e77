/*
 * Image view target that shows a loaded Drawable by setting it on the ImageView held in field c of
 * its base class.
 */
package okhttp3.internal;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class nr1 extends x82<Drawable> {
  public nr1(ImageView view) {
    super(view);
  }
  
  @Override
  protected void q(Drawable drawable) {
    this.c.setImageDrawable(drawable);
  }
}
