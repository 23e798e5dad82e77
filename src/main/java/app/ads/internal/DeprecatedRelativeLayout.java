/*
 * RelativeLayout subclass, marked deprecated, adding nothing beyond its Context constructor.
 */
package app.ads.internal;

import android.content.Context;
import android.widget.RelativeLayout;

@Deprecated
public final class DeprecatedRelativeLayout extends RelativeLayout {
    public DeprecatedRelativeLayout(Context context) {
        super(context);
    }
}
