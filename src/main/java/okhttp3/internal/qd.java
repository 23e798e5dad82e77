package okhttp3.internal;

import android.util.Property;
import android.view.ViewGroup;

/**
 * A property for animating the alpha of a {@code ViewGroup}'s children.
 */
public class qd extends Property<ViewGroup, Float> {

  public static final Property<ViewGroup, Float> a =
      new qd("childrenAlpha");

  private qd(String name) {
    super(Float.class, name);
  }

  @Override
  public Float get(ViewGroup object) {
    // Get the tag, instead of looping over the children and getting their alpha
    Float alpha = (Float) object.getTag(h13.B);
    if (alpha != null) {
      return alpha;
    }
    return 1f;
  }

  @Override
  public void set(ViewGroup object, Float alpha) {
    float value = alpha;
    // Set the tag, in addition of setting the alpha of the children
    object.setTag(h13.B, value);
    // Only current children are updated. Children added later keep their own alpha.
    final int count = object.getChildCount();
    for (int i = 0; i < count; ++i) {
      object.getChildAt(i).setAlpha(value);
    }
  }

}
