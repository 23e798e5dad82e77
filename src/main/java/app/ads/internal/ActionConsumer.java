/*
 * Singleton consumer that casts each accepted object to FinishableTarget and calls its finish
 * method.
 */
package app.ads.internal;

public final class ActionConsumer implements TargetConsumer {
    public static final ActionConsumer INSTANCE = new ActionConsumer();

    private ActionConsumer() {
    }

    @Override
    public final void accept(Object obj) {
        ((FinishableTarget) obj).finish();
    }
}
