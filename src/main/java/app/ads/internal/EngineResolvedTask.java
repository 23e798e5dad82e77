/*
 * Runs once the engine is resolved and tells the session's owner that the work is done.
 */
package app.ads.internal;

final class EngineResolvedTask implements JsCallback {
    final EngineSession owner;

    EngineResolvedTask(EngineSession owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        EngineSession.getOwner(owner).notifyDone();
    }
}
