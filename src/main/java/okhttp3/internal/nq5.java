/*
 * Binds a target and a key, so that a later event is forwarded to the target's e method under that
 * key and the same target is returned.
 */
package okhttp3.internal;

final class nq5 implements kp5 {
  private final vg9 a;
  
  private final String b;
  
  public nq5(vg9 target, String key) {
    this.a = target;
    this.b = key;
  }
  
  @Override
  public final vg9 a(kb5 event) {
    this.a.e(this.b, event);
    return this.a;
  }
}
