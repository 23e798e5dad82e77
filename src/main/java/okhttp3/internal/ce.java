/*
 * Extension of me2 that also reports a target Class.
 */
package okhttp3.internal;

public interface ce extends me2 {
    Class<?> getTargetType();
}
