/*
 * Holder pairing a long timestamp with a list; both are final and set only in the constructor.
 */
package okhttp3.internal;

import java.util.List;

final class d15 {
  public final long a;
  public final List b;

  public d15(long timestampMs, List items) {
    this.a = timestampMs;
    this.b = items;
  }
}
