/*
 * Runnable that, when executed on whatever thread runs it, hands its stored item to the
 * dispatcher's forwardResponse.
 */
package app.ads.internal;

public final class ActionTask implements Runnable {
    public final EventDispatcher owner;
    public final Item2 item;

    public ActionTask(EventDispatcher eventDispatcher, Item2 item) {
        owner = eventDispatcher;
        this.item = item;
    }

    @Override
    public final void run() {
        owner.forwardResponse(item);
    }
}
