/*
 * Final class with no members beyond the implicit default constructor.
 */
package okhttp3.internal;

public final class fy9 {
}
