/*
 * Single-method callback that receives an int index paired with an arbitrary value.
 */
package okhttp3.internal;

public interface qba {
  void a(int index, Object value);
}
