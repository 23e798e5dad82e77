/*
 * Empty abstract base class with no members of its own.
 */
package okhttp3.internal;

public abstract class pk3 {
}
