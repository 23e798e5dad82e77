/*
 * Callback holding an error type string, which it reports to the PairSink passed to accept.
 */
package app.ads.internal;

public final class MalformedJsonAction implements Callback2 {
    public final String errorType;

    public MalformedJsonAction(String errorType) {
        this.errorType = errorType;
    }

    public final void accept(Object sink) {
        ((PairSink)sink).report(this.errorType);
    }
}
