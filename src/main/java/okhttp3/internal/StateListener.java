/*
 * Callback receiving a new state string and a flag for gift state.
 */
package okhttp3.internal;

public interface StateListener {
    public void onStateChanged(String newState, boolean hasGiftState);
}
