/*
 * Unchecked exception reporting a missing Feature. Its message is "Missing " followed by the
 * feature's string form, built anew on each getMessage call.
 */
package okhttp3.internal;

import com.google.android.gms.common.Feature;

public final class b04 extends UnsupportedOperationException {

  public b04(Feature feature) {
    this.feature = feature;
  }

  @Override
  public String getMessage() {
    StringBuilder builder = new StringBuilder();
    builder.append("Missing ");
    builder.append(this.feature);
    return builder.toString();
  }

  private final Feature feature;
}
