/*
 * Package-private class whose constructor takes an ea9 and does nothing with it.
 */
package okhttp3.internal;

final class fa9 {
    fa9(ea9 owner) {
    }
}
