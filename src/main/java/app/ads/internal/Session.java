/*
 * Declares a getSnapshot accessor returning a BufferedSink, and a release method.
 */
package app.ads.internal;

public interface Session {
    BufferedSink getSnapshot();

    void release();
}
