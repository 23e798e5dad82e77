/*
 * Single-method contract that maps one long value to another long.
 */
package okhttp3.internal;

public interface bx4 {

    long a(long value);
}
