/*
 * Single-method interface whose z() takes nothing and returns nothing.
 */
package okhttp3.internal;

public interface f49 {
    public void z();

}
