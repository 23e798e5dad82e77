/*
 * Listener interface that receives an i73 event through a.
 */
package app.ads.internal;

public interface qt2 {
  void a(i73 usageChangeEvent);
}
