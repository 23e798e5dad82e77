/*
 * Callback interface that takes a map of parameters through a.
 */
package app.ads.internal;

import java.util.Map;

public interface qr6 {
  void a(Map params);
}
