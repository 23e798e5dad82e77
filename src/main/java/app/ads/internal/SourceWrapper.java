/*
 * Holds a SourceOwner reference for use as a SourceCallback.
 */
package app.ads.internal;

final class SourceWrapper implements SourceCallback {
    final SourceOwner source;

    SourceWrapper(SourceOwner source, SourceToken delegate) {
        this.source = source;
    }

}
