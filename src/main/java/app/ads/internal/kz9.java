/*
 * Single-method interface answering a yes-or-no test on an int value.
 */
package app.ads.internal;

public interface kz9 {
  boolean l(int value);
}
