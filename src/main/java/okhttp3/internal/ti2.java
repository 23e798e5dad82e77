/*
 * Declares ti2, a subclass of si2 that adds no members.
 */
package okhttp3.internal;

class ti2 extends si2 {
}
