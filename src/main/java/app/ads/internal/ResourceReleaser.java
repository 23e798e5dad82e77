/*
 * On release, casts the bindable to AdWebView and closes its Session when it has one; the bindings
 * map is not used.
 */
package app.ads.internal;

import java.util.Map;

final class ResourceReleaser implements EventListener {
  @Override
  public final void release(Object bindable, Map bindings) {
    final Session session = ((AdWebView) bindable).getSession();
    if (session != null) {
      session.close();
    }
  }
}
