/*
 * Declares an interface with no members, usable only as a marker type.
 */
package okhttp3.internal;

public interface u14 {
}
