/*
 * Interface with reset, seek to a long position, and an advance returning a long.
 */
package app.ads.internal;

public interface Timeline {
    void reset();

    void seek(long positionUs);

    long advance(long relPosition, long maxPast, long maxFuture, float speed);
}
