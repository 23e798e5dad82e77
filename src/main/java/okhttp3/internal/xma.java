/*
 * Declares three parameterless boolean queries, A, u and z.
 */
package okhttp3.internal;

public interface xma {
  boolean A();
  boolean u();
  boolean z();
}
