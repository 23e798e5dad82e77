/*
 * Provider that reads a Set from the first provider and an e09 from the second, building a new a18
 * from them on each z() call.
 */
package okhttp3.internal;

import java.util.Set;

public final class d18 implements n2a {
  private final d3a a;
  private final d3a b;

  public d18(d3a setProvider, d3a eventProvider) {
    this.a = setProvider;
    this.b = eventProvider;
  }

  @Override
  public final Object z() {
    // The first provider must be a b3a; any other d3a here throws ClassCastException.
    Set set = ((b3a) a).z();
    e09 event = (e09) b.z();
    return new a18(set, event);
  }
}
