/*
 * Package-private subclass of PlaceholderBase that adds no members.
 */
package app.ads.internal;

class PlaceholderSubclass extends PlaceholderBase {}
