/*
 * Package-private subclass of HolderBase that adds no members of its own.
 */
package app.ads.internal;

class AbstractHolder extends HolderBase {
}
