package app.ads.internal;

import android.content.Context;
import android.content.res.ColorStateList;

/** Helper class for retrieving colors from a Context. */
public final class ContextColors {

  /** A wrapper around {@link Context#getColorStateList(int)}. */
  public static ColorStateList getColorStateList(Context context, int id) {
    // Context.getColorStateList exists only from API 23 onward.
    return context.getColorStateList(id);
  }
}
