/*
 * A converter that fixes a renderer, view and response at construction, then renders each
 * converted object against that same view and response.
 */
package app.ads.internal;

import android.view.View;

public final class ViewDataMapper implements Converter {
    public final ViewRenderer owner;
    public final View view;
    public final AdResponse callback;

    public ViewDataMapper(ViewRenderer owner, View view, AdResponse callback) {
        this.owner = owner;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final FutureResult convert(Object obj) {
        return this.owner.render(this.view, this.callback, obj);
    }
}
