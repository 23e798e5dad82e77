/*
 * An empty marker interface with no members.
 */
package okhttp3.internal;

public interface xs7 {
}
