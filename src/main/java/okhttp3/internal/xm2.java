/*
 * Declares a lookup that turns a model, width, height and hu2 options into an a record carrying a
 * source key, alternate keys and a fetcher.
 */
package okhttp3.internal;

import java.util.Collections;
import java.util.List;

public interface xm2<Model, Data> {
  class a<Data> {
    public final ze2 a;
    public final List<ze2> b;
    public final zm<Data> c;

    public a(ze2 sourceKey, List<ze2> alternateKeys, zm<Data> fetcher) {
      this.a = yx2.d(sourceKey);
      this.b = yx2.d(alternateKeys);
      this.c = yx2.d(fetcher);
    }

    public a(ze2 sourceKey, zm<Data> fetcher) {
      // Passes an immutable empty list when there are no alternate keys.
      this(sourceKey, Collections.<ze2>emptyList(), fetcher);
    }
  }

  a<Data> b(Model model, int width, int height, hu2 options);

  boolean a(Model model);
}
