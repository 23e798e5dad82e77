/*
 * On a click, forwards onAdClicked to the owner's A listener. When flag gn5.ba is on, it also
 * calls V0 on the owner's D object, and calls y as well if params holds a non-empty "sccg" value.
 */
package app.ads.internal;

import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Listener for click events referencing owner via weak reference.
 */
final class if7 implements bv5 {
  private final WeakReference a;

  if7(lf7 ownerAdapter, hf7 frameworkAdapter) {
    this.a = new WeakReference<>(ownerAdapter);
  }

  @Override
  public final void a(Object event, Map params) {
    // Once the owner adapter has been garbage collected, clicks do nothing.
    lf7 owner = (lf7) this.a.get();
    if (owner != null) {
      lf7.A(owner).onAdClicked();
      um5 f = gn5.ba;
      Boolean enabled = (Boolean) xl5.c().a(f);
      if (enabled.booleanValue()) {
        lf7.D(owner).V0();
        String paramKey = "sccg";
        Object value = params.get(paramKey);
        CharSequence txt = (CharSequence) value;
        if (TextUtils.isEmpty(txt) == false) {
            lf7.D(owner).y();
        }
      }
    }
  }
}
