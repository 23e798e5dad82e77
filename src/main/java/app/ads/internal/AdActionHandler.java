/*
 * Passes an event's parameter map to the loader: when a feature flag is on and the action, ad unit
 * id and redirect URL are all non-empty, "load" calls the loader with a format and "show" calls it
 * without one.
 */
package app.ads.internal;

import android.text.TextUtils;

import java.util.Map;

/** Handles the "load" and "show" actions. */
public final class AdActionHandler implements EventListener {

  private final LoaderType loader;

  public AdActionHandler(LoaderType loader) {
    this.loader = loader;
  }

  @Override
  public void onEvent(Object source, Map params) {
    if (!(Boolean) FlagProvider.getInstance().getValue(AdFlags.ACTION_HANDLER_ENABLED)) {
      return;
    }

    String action = (String) params.get("action");
    String adUnitId = (String) params.get("adUnitId");
    String redirectUrl = (String) params.get("redirectUrl");
    if (TextUtils.isEmpty(action) || TextUtils.isEmpty(adUnitId) || TextUtils.isEmpty(redirectUrl)) {
      return;
    }

    String format = (String) params.get("format");
    // A "load" with an empty or missing format matches neither branch, so nothing happens; "show"
    // needs no format at all.
    if (action.equals("load") && !TextUtils.isEmpty(format)) {
      loader.load(adUnitId, format, redirectUrl);
    } else if (action.equals("show")) {
      loader.show(adUnitId, redirectUrl);
    }
  }
}
