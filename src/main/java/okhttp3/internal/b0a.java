/*
 * Supplier-style interface whose get method returns an a0a.
 */
package okhttp3.internal;

public interface b0a {

  a0a get();
}
