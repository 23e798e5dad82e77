/*
 * Declares a single callback method that accepts any object.
 */
package okhttp3.internal;

public interface ii8 {
    void a(Object t);
}
