/*
 * Empty package-private class with nothing beyond the default constructor.
 */
package okhttp3.internal;

class qi2 {
}
