/*
 * Package-private oaa implementation with only an empty constructor and no other members.
 */
package okhttp3.internal;

final class yc8 implements oaa {
    yc8() {
    }
}
