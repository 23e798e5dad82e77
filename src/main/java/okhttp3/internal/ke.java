/*
 * Closes a Closeable once a block is done and does nothing for null. When the block already failed
 * with a throwable, a failure from close is passed with it to vu1.a instead of escaping.
 */
package okhttp3.internal;

import java.io.Closeable;

/** Utility functions on Closeable objects. */
public final class ke {
  public static final void a(Closeable closeable, Throwable throwable) {
    try {
      if (closeable != null) {
        if (throwable == null) {
          closeable.close();
          return;
        }
        try {
          closeable.close();
        } catch (Throwable th) {
          vu1.a(throwable, th);
        }
      }
    } catch (Throwable e) {
      // Anything thrown here, checked exceptions included, escapes unchanged through the unchecked
      // generic cast in rethrow$.
      throw rethrow$(e);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
