/*
 * Comparable interface exposing a boolean, an int and a q0a.
 */
package okhttp3.internal;

public interface fz9 extends Comparable {
    boolean A();

    int u();

    q0a z();
}
