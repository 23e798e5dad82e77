/*
 * Extends xk2 with one boolean query, a.
 */
package okhttp3.internal;

public interface bl2 extends xk2 {
    boolean a();
}
