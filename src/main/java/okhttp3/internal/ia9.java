/*
 * Single-method predicate interface: a(Object) answers true or false for the given object.
 */
package okhttp3.internal;

public interface ia9
{
    boolean a(Object obj);
}
