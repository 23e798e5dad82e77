/*
 * Empty package-private class with no members or behavior.
 */
package okhttp3.internal;

class dx1 {
}
