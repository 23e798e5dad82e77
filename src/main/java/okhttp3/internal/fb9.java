/*
 * Package-private lb9 subclass that only passes its owner up.
 */
package okhttp3.internal;

final class fb9 extends lb9 {
    fb9(xb9 owner) {
        super(owner);
    }
}
