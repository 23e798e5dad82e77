/*
 * Subclass of ex1 that declares no members, so it behaves exactly like ex1.
 */
package okhttp3.internal;

class fx1 extends ex1 {
}
