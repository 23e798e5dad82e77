/*
 * Runnable that calls target.call with the stored string when run, so the call can be posted to
 * whatever executes it.
 */
package okhttp3.internal;

public final class tia implements Runnable {
    public final via target;
    public final String argument;

    public tia(via target, String argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        target.call(this.argument);
    }
}
