/*
 * Extends pz9 with two int-taking methods; r returns an lz9, so calls on it can be chained.
 */
package okhttp3.internal;

public interface lz9 extends pz9 {
  void V(int value);

  lz9 r(int value);
}
