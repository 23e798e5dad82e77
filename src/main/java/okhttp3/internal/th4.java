/*
 * Declares th4, an interface with no members.
 */
package okhttp3.internal;

public interface th4 {
}
