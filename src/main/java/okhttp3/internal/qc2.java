package okhttp3.internal;

import java.lang.reflect.Field;

/**
 * Adds suppressed exceptions through {@link Throwable#addSuppressed} on API levels that support it.
 */
public class qc2 extends zw2 {
  private static final class a {
    public static final qc2.a a = new qc2.a();

    public static final Integer b;

    static {
      Integer x = null;
      try {
        // Uses reflection so this also runs off Android. There the class is absent and the catch
        // runs.
        Class<?> value = Class.forName("android.os.Build$VERSION");
        Field field = value.getField("SDK_INT");
        Object result = field.get(null);

        if (result instanceof Integer) {
          x = (Integer)result;
        }
      } catch (Throwable e) {
        // The SDK level stays unknown.
      }
      // Only a positive Integer is kept. A zero, negative or unreadable level becomes null.
      b = (x != null && x > 0) ? x : null;
    }
  }

  private final boolean c(int api) {
    Integer sdk = qc2.a.b;
    // An unknown level counts as new enough, so addSuppressed is tried anyway.
    return sdk == null || sdk >= api;
  }

  @Override
  public void a(Throwable cause, Throwable suppressed) {
    bc2.h(cause, "cause");
    bc2.h(suppressed, "exception");

    if (c(19)) {
      // addSuppressed is available from API 19
      cause.addSuppressed(suppressed);
    } else {
      super.a(cause, suppressed);
    }
  }
}
