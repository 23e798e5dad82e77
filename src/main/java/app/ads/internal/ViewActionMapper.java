/*
 * Binds an owner, a view and a state, so converting an object becomes owner.resolve(view, state,
 * object), returning its FutureResult.
 */
package app.ads.internal;

import android.view.View;

public final class ViewActionMapper implements Converter {
    public final ViewActionHost owner;
    public final View view;
    public final AdResponse2 state;

    public ViewActionMapper(ViewActionHost owner, View view, AdResponse2 state) {
        this.owner = owner;
        this.view = view;
        this.state = state;
    }

    @Override // app.ads.internal.Converter
    public final FutureResult convert(Object obj) {
        return this.owner.resolve(this.view, this.state, obj);
    }
}
