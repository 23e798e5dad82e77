package app.ads.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stores one entry per tag id.
 */
public class qt1 {

  /**
   * LinkedHashMap keeps entries in the order their ids were first seen.
   */
  private final Map<String, pt1> a = new LinkedHashMap<>();

  /**
   * Returns the entry for the tag's id, creating it if absent, after adding the listener to it.
   *
   * @param tag The tag whose id keys the entry.
   * @param listener The listener to add to the entry.
   * @return The entry for the tag's id.
   */
  public pt1 a(
      e50 tag, c50 listener) {
    bc2.h(tag, "tag");

    // Locking the map makes get-or-create and the listener add one step, so concurrent callers
    // with the same id share one entry.
    synchronized (a) {
      Map<String, pt1> entries = this.a;
      // bc2.g checks that tag.a() did not return null, because the id is the map key.
      String id = tag.a();
      bc2.g(id, "tag.id");
      pt1 dispatchedListener = entries.get(id);
      if (dispatchedListener == null) {
        dispatchedListener = new pt1();
        entries.put(id, dispatchedListener);
      }
      dispatchedListener.b(listener);
      return dispatchedListener;
    }
  }

}
