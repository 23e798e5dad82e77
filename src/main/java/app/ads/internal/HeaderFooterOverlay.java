/*
 * Wraps an ad view in a FrameLayout that keeps the view aligned with the top of the window and
 * lays optional header and footer text bars over it. The static create sizes the frame from the
 * response's first ad size, adds the view, registers the frame as its own scroll and global-layout
 * listener, then adds a RelativeLayout holding any bars described under the "header" and "footer"
 * keys of the overlay JSON.
 */
package app.ads.internal;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

public final class HeaderFooterOverlay extends FrameLayout implements ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {
    private View wrappedView;
    private final Context context;

    private HeaderFooterOverlay(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Both listener callbacks move the wrapped view by the frame's vertical window position in the
     * opposite direction: a frame whose top sits at y=300 sets the view's Y to -300, lining the
     * view's top up with the window's top.
     */
    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        int[] location = new int[2];
        getLocationInWindow(location);
        this.wrappedView.setY(-location[1]);
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int[] location = new int[2];
        getLocationInWindow(location);
        this.wrappedView.setY(-location[1]);
    }

    public static final HeaderFooterOverlay create(Context c, View v, AdResponse2 adResponse2) {
        JSONObject overlayJson = adResponse2.overlayJson;
        HeaderFooterOverlay overlay = new HeaderFooterOverlay(c);
        if (!adResponse2.sizes.isEmpty()) {
            Resources resources = overlay.context.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    AdSize adSize = (AdSize) adResponse2.sizes.get(0);
                    // Width and height are scaled by display density and truncated: a 320x50 size
                    // at density 2.0 gives 640x100 pixels. With no sizes, resources or metrics,
                    // the frame keeps its default layout params.
                    overlay.setLayoutParams(new LayoutParams((int) (adSize.width * displayMetrics.density), (int) (adSize.height * displayMetrics.density)));
                }
            }
        }
        overlay.wrappedView = v;
        overlay.addView(v);
        AppServices.ensureInitialized();
        ViewObserverUtils.addScrollChangedListener(overlay, overlay);
        AppServices.ensureInitialized();
        ViewObserverUtils.addGlobalLayoutListener(overlay, overlay);
        RelativeLayout titleAndAdvertisement = new RelativeLayout(overlay.context);
        JSONObject headerJSON = overlayJson.optJSONObject("header");
        if (headerJSON != null) {
            overlay.addTextBar(headerJSON, titleAndAdvertisement, 10);
        }
        JSONObject footerJSON = overlayJson.optJSONObject("footer");
        if (footerJSON != null) {
            overlay.addTextBar(footerJSON, titleAndAdvertisement, 12);
        }
        // The bar container is added after the wrapped view, so it draws above it; it is added
        // even when neither header nor footer is present.
        overlay.addView(titleAndAdvertisement);
        return overlay;
    }

    /**
     * Builds one text bar from its JSON: text defaults to empty, text size to 11, vertical padding
     * to 0 and height to 15, the last two in dp converted to pixels; position is added as a
     * RelativeLayout rule.
     */
    private final void addTextBar(JSONObject json, RelativeLayout titleAndAdvertisement, int position) {
        TextView textBar = new TextView(this.context);
        textBar.setTextColor(-1);
        textBar.setBackgroundColor(-16777216);
        textBar.setGravity(17);
        textBar.setText(json.optString("text", ""));
        textBar.setTextSize((float) json.optDouble("text_size", 11.0d));
        int padding = dpToPx(json.optDouble("padding", 0.0d));
        textBar.setPadding(0, padding, 0, padding);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-1, dpToPx(json.optDouble("height", 15.0d)));
        lp.addRule(position);
        titleAndAdvertisement.addView(textBar, lp);
    }

    private final int dpToPx(double dp) {
        Initializer2.ensureInitialized();
        // The dp value is truncated to int before conversion, so 7.9 dp converts as 7 dp.
        return DisplayUtils.toPx(this.context, (int) dp);
    }
}
