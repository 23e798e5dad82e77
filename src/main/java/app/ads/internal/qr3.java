/*
 * Vertical LinearLayout that fills its parent, takes the id j13.j and has no gravity.
 */
package app.ads.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

public final class qr3 extends LinearLayout {
  public qr3(Context context, AttributeSet attrs) {
    super(context, attrs);
    bc2.h(context, "context");
    setId(j13.j);
    setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    setOrientation(VERTICAL);
    setGravity(Gravity.NO_GRAVITY);
  }

  // Default-arguments constructor: bit 2 of the mask drops the attributes.
  public qr3(Context context, AttributeSet attrs, int mask, yn marker) {
    // Only the bit with value 2 is tested. For example, mask 2 or 3 gives null attributes, while
    // mask 0 or 1 keeps attrs. marker is never read.
    this(context, (mask & 2) != 0 ? null : attrs);
  }
}
