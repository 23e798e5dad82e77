package okhttp3.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Base implementation of {@link vw9} that keeps a list of {@link h4a} listeners and notifies them.
 */
public abstract class rr9 implements vw9 {

  private final boolean a;
  private final ArrayList b;

  /**
   * Counts registered listeners. Only b adds them, so this always equals b.size() and bounds every
   * notify loop.
   */
  private int c;
  private wy9 d;

  /**
   * @param a Flag passed on to every listener callback.
   */
  protected rr9(boolean a) {
    this.a = a;
    b = new ArrayList<>(1);
  }

  @Override
  public final void b(h4a transferListener) {
    // Forces a NullPointerException for a null listener before anything is stored.
    transferListener.getClass();
    // Duplicates are ignored, so each listener gets one callback per event.
    if (!b.contains(transferListener)) {
      b.add(transferListener);
      c++;
    }
  }

  /**
   * Calls {@code h4a#f} on all listeners.
   *
   * @param dataSpec The {@link wy9} passed to the listeners.
   */
  protected final void p(wy9 dataSpec) {
    for (int i = 0; i < c; i++) {
      ((h4a) b.get(i)).f(this, dataSpec, a);
    }
  }

  /**
   * Stores the given {@link wy9} and calls {@code h4a#j} on all listeners.
   *
   * @param dataSpec The {@link wy9} passed to the listeners.
   */
  protected final void q(wy9 dataSpec) {
    // Kept so that later c and o callbacks report the same wy9.
    this.d = dataSpec;
    for (int i = 0; i < c; i++) {
      ((h4a) b.get(i)).j(this, dataSpec, a);
    }
  }

  /**
   * Calls {@code h4a#k} on all listeners with the stored {@link wy9}.
   *
   * @param bytesTransferred The count passed to the listeners.
   */
  protected final void c(int bytesTransferred) {
    wy9 dataSpec = this.d;
    int i = h89.a;
    for (int i2 = 0; i2 < c; i2++) {
      ((h4a) b.get(i2)).k(this, dataSpec, a, bytesTransferred);
    }
  }

  /**
   * Calls {@code h4a#d} on all listeners with the stored {@link wy9}, then clears it.
   */
  protected final void o() {
    wy9 dataSpec = this.d;
    int i = h89.a;
    for (int i2 = 0; i2 < c; i2++) {
      ((h4a) b.get(i2)).d(this, dataSpec, a);
    }
    // Cleared after notifying. A c call made after o therefore passes null to listeners.
    this.d = null;
  }

  @Override
  public Map k() {
    return Collections.emptyMap();
  }
}
