/*
 * ValueConsumer2 that keeps a PlaybackDecorator as source; accept casts each value to
 * PlaybackState, so a value of another type throws ClassCastException.
 */
package app.ads.internal;

public final class PlaybackStateConsumer implements ValueConsumer2 {
    public final PlaybackDecorator source;

    /**
     * Only the decorator is stored; count1 and channelCount are not kept.
     */
    public PlaybackStateConsumer(PlaybackDecorator decorator, long count1, int channelCount) {
        this.source = decorator;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackState state = (PlaybackState) obj;
    }
}
