package app.ads.internal;

import android.os.Handler;

import java.util.HashMap;

/**
 * Base class for a source that forwards its lifecycle to child sources registered by id.
 */
public abstract class qqa extends jqa {

  /**
   * Child registrations keyed by id. A() rejects an id already present, so each id maps to exactly
   * one child.
   */
  private final HashMap<Object, pqa> h = new HashMap<>();

  private Handler i;
  private h4a j;

  protected qqa() {}

  protected abstract void z(
      Object id,
      qra source,
      b57 info);

  protected abstract ora D(
      Object id,
      ora periodId);

  protected int B(Object id, int index) {
    return 0;
  }

  protected long C(Object id, long positionUs, ora periodId) {
    return positionUs;
  }

  /**
   * A() dereferences i and passes j on, so this must run before any child is registered.
   */
  @Override
  protected void v(h4a listener) {
    j = listener;
    i = h89.K(null);
  }

  @Override
  protected final void t() {
    for (pqa registration : h.values()) {
      registration.a.b(registration.b);
    }
  }

  @Override
  protected final void u() {
    for (pqa registration : h.values()) {
      registration.a.n(registration.b);
    }
  }

  /**
   * Each child gets a() and loses both listeners before the map is cleared, so the same ids can be
   * registered again afterwards.
   */
  @Override
  protected void x() {
    for (pqa registration : h.values()) {
      registration.a.a(registration.b);
      registration.a.m(registration.c);
      registration.a.l(registration.c);
    }
    h.clear();
  }

  @Override
  public void Y() {
    for (pqa registration : h.values()) {
      registration.a.Y();
    }
  }

  /**
   * Registers a child source under {@code id} and attaches its caller and event listener to it.
   * The id must not already be registered.
   *
   * @param id The id that identifies this source.
   * @param source The source to register.
   */
  protected final void A(
      Object id,
      qra source) {
    // A duplicate id fails this check before anything is created or attached.
    h38.d(!h.containsKey(id));
    nqa sourceListener =
        new nqa(this, id);
    oqa eventListener = new oqa(this, id);
    h.put(id, new pqa(source, sourceListener, eventListener));
    // Fails with NullPointerException when v() has not run yet and no handler exists.
    i.getClass();
    source.c(i, eventListener);
    i.getClass();
    source.f(i, eventListener);
    source.k(sourceListener, j, o());
    // b() is called on the new child only when y() is false. t() makes the same call for every
    // child.
    if (!y()) {
      source.b(sourceListener);
    }
  }
}
