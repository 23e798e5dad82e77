package okhttp3.internal;

import java.io.IOException;
import java.io.InputStream;

/**
 * The incoming value must be an InputStream, and an IOException from reading it propagates.
 */
public final class e08 implements qh9 {
  public final h08 a;

  public e08(h08 delegate) { this.a = delegate; }

  @Override
  public final vg2 a(Object value) throws IOException {
    return li9.h(kw8.a((InputStream)value));
  }
}
