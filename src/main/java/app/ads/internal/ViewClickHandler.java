/*
 * Converter that completes click processing. It casts the incoming value to Integer and passes it,
 * with the captured URI builder, key and input event, to the signal service's processClick,
 * returning that result.
 */
package app.ads.internal;

import android.net.Uri;
import android.view.InputEvent;

public final class ViewClickHandler implements Converter {
    public ViewClickHandler(SignalService owner, Uri.Builder builder, String key, InputEvent event) {
        this.owner = owner;
        this.builder = builder;
        this.key = key;
        this.event = event;
    }

    @Override
    public final FutureResult convert(Object obj) {
        return owner.processClick(builder, key, event, (Integer) obj);
    }

    public final SignalService owner;
    public final Uri.Builder builder;
    public final String key;
    public final InputEvent event;
}
