/*
 * Interface with a no-argument z and a method a that maps a zx4 input and a position to a cx4.
 */
package okhttp3.internal;

public interface dx4 {
    void z();

    cx4 a(zx4 input, long position);
}
