/*
 * Package-private subclass of ye that adds nothing.
 */
package okhttp3.internal;

class ze extends ye {
}
