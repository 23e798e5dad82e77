/*
 * Chainable contract in which a(name) and b(delay) each return an nr7, and A yields an or7.
 */
package okhttp3.internal;

public interface nr7 {
  or7 A();
  
  nr7 a(String name);
  
  nr7 b(long delay);
}
