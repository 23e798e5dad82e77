package okhttp3.internal;

import android.content.Context;
import android.content.Intent;

/**
 * Contract: a builds the launch Intent, and c turns a result code and Intent into O.
 */
public abstract class e1<I, O> {
  public abstract Intent a(Context context, I input);

  public abstract O c(int resultCode, Intent intent);

  /**
   * The base version only checks context with bc2.h and yields null.
   */
  public a<O> b(Context context, I input) {
    bc2.h(context, "context");
    return null;
  }

  public static final class a<T> {
    private final T a;

    public a(T value) {
      this.a = value;
    }

    public final T a() {
      return this.a;
    }
  }
}
