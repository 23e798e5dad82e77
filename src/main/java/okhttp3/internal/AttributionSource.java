/*
 * Abstract asynchronous loader that turns a MeasurementRequest into a MeasurementResponse through
 * a continuation. Its companion chooses an implementation from the running SDK level.
 */
package okhttp3.internal;

import android.annotation.SuppressLint;
import android.content.Context;

public abstract class AttributionSource {
  public static final Companion Companion = new Companion((DefaultArgs) null);

  public abstract Object load(MeasurementRequest params, Continuation2<? super MeasurementResponse> continuation);

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultArgs marker) {
      this();
    }

    @SuppressLint({"NewApi", "ClassVerificationFailure"})
    public final AttributionSource create(Context context) {
      Preconditions2.checkNotNullParameter(context, "context");
      AndroidVersion androidVersion = AndroidVersion.INSTANCE;
      // An SDK level of 5 or more gets HighApiImpl and exactly 4 gets MidApiImpl. Anything lower
      // returns null, so callers must handle a missing source.
      if (androidVersion.getSdkInt() >= 5) {
        return new HighApiImpl(context);
      }
      if (androidVersion.getSdkInt() == 4) {
        return new MidApiImpl(context);
      }
      return null;
    }
  }
}
