/*
 * Transition listener whose four callbacks do nothing, so subclasses can override only the events
 * they need.
 */
package okhttp3.internal;

public class NoOpTransitionListener implements Transition2.Listener {
    @Override
    public void onTransitionStart(Transition2 transition) {
    }

    @Override
    public void onTransitionEnd(Transition2 transition) {
    }

    @Override
    public void onTransitionCancel(Transition2 transition) {
    }

    @Override
    public void onTransitionPause(Transition2 transition) {
    }
}
