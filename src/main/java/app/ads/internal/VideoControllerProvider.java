/*
 * Anything that can hand out its MediaControllerInterface video controller.
 */
package app.ads.internal;

public interface VideoControllerProvider {
    MediaControllerInterface getVideoController();
}
