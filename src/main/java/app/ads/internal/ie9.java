/*
 * Map wrapper whose value collections come from calling u on factory g. d and e forward to the
 * parent's n and o.
 */
package app.ads.internal;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

final class ie9 extends eb9 {
  final transient xa9 g;

  ie9(Map map, xa9 factory) {
    super(map);
    this.g = factory;
  }

  @Override
  final Map d() {
    return this.n();
  }

  @Override
  final Set e() {
    return this.o();
  }

  @Override
  protected final Collection g() {
    return (Collection) this.g.u();
  }
}
