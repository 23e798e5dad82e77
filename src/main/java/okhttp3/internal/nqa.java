/*
 * Callback holding an owner and a value, which forwards that value together with the source and
 * parameter to the owner's z method.
 */
package okhttp3.internal;

public final class nqa implements pra {
  public final qqa a;
  
  public final Object b;
  
  public nqa(qqa owner, Object value) {
    this.a = owner;
    this.b = value;
  }
  
  @Override
  public final void a(qra source, b57 param) {
    this.a.z(this.b, source, param);
  }
}
