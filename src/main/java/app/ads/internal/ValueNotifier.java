/*
 * Runnable that, when run, passes the stored string to the notifier's notifyValue, so the call can
 * be handed to an executor.
 */
package app.ads.internal;

public final class ValueNotifier implements Runnable {
    public ValueNotifier(MessageNotifier notifier, String value) {
        this.notifier = notifier;
        this.value = value;
    }

    @Override
    public final void run() {
        notifier.notifyValue(value);
    }

    public final MessageNotifier notifier;
    public final String value;
}
