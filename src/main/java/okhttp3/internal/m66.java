/*
 * Implements s46 with no members; the constructor ignores its owner argument.
 */
package okhttp3.internal;

final class m66 implements s46 {
    m66(o56 owner) {
    }
}
