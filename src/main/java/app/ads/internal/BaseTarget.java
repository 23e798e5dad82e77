/*
 * Base class for targets. It keeps the Request given to setRequest and returns it from getRequest,
 * and leaves every lifecycle and load callback empty so subclasses override only what they need.
 */
package app.ads.internal;

import android.graphics.drawable.Drawable;

@Deprecated
public abstract class BaseTarget<Z> implements Target<Z> {
    /**
     * Null until setRequest is called.
     */
    private Request request;

    @Override
    public Request getRequest() {
        return this.request;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void setRequest(Request request) {
        this.request = request;
    }
}
