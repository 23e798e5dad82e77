/*
 * Adapts a Controller to Runnable so that running it calls the controller's handle() once.
 */
package app.ads.internal;

public final class ForwardingRunnable implements Runnable {
    public final Controller target;

    public ForwardingRunnable(Controller controller) {
        this.target = controller;
    }

    @Override
    public final void run() {
        this.target.handle();
    }
}
