/*
 * The constructor accepts an f65 and does nothing with it.
 */
package okhttp3.internal;

final class g65 {
  g65(final f65 parent) {}
}
