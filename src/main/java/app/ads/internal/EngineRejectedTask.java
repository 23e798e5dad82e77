/*
 * Runs when obtaining a JavaScript engine is rejected. It fails the pending result with a
 * JsEngineException and then tells the owning session that it failed.
 */
package app.ads.internal;

final class EngineRejectedTask implements JsCallback {
    final PendingResult callback;
    final EngineSession owner;

    EngineRejectedTask(JsInvoker jsInvoker, PendingResult callback, EngineSession owner) {
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AdLog.debug("callJs > getEngine: Promise rejected");
        JsEngineException jsExecutionException = new JsEngineException("Unable to obtain a JavascriptEngine.");
        // The pending result is failed before the session is notified.
        callback.setException(jsExecutionException);
        EngineSession ownerField = owner;
        ownerField.notifyFailed();
    }
}
