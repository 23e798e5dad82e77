/*
 * Tracks click URLs and decides whether navigation may proceed. Tracking is on when the
 * ClickTracker's settings enable it or when the zzbvg config's d is true. A ClickTracker, when
 * present, takes the click; otherwise each non-empty template in e is filled with the encoded URL
 * and pinged.
 */
package app.ads.internal;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbvg;

import java.util.Collections;
import java.util.List;

public final class ClickUrlHandler {
  private final Context context;
  private final ClickTracker adConfig;
  private final zzbvg gmsConfig;
  private boolean skipped;

  public ClickUrlHandler(
      Context context,
      ClickTracker adConfig,
      zzbvg gmsConfig) {
    this.context = context;
    this.adConfig = adConfig;
    // A null config is replaced by one built from false and an empty list, so d and e can be read
    // later without a null check.
    this.gmsConfig = gmsConfig != null ? gmsConfig : new zzbvg(false, Collections.emptyList());
  }

  private final boolean shouldTrackClicks() {
    return adConfig != null && adConfig.getSettings().clickTrackingEnabled
        || gmsConfig.d;
  }

  public final void markSkipped() {
    skipped = true;
  }

  public final void handleClickUrl(String clickUrl) {
    if (shouldTrackClicks()) {
      // Null becomes the empty string, so the tracker and Uri.encode always receive a string.
      String url = clickUrl != null ? clickUrl : "";
      if (adConfig != null) {
        // When a ClickTracker exists, only it handles the click; the return skips the template
        // pings even if d is also true.
        adConfig.trackClick(url, null, 3);
        return;
      }

      zzbvg gmsConfig = this.gmsConfig;
      if (gmsConfig.d) {
        List urlBlocks = gmsConfig.e;
        if (urlBlocks != null) {
          for (String block : (List<String>) urlBlocks) {
            if (!TextUtils.isEmpty(block)) {
              // Example: the template "x?u={NAVIGATION_URL}" with the url "a b" becomes
              // "x?u=a%20b".
              String builtUrl =
                  block.replace("{NAVIGATION_URL}", Uri.encode(url));
              Context context = this.context;
              ServiceLocator.getInstance();
              UrlPinger.ping(context, "", builtUrl);
            }
          }
        }
      }
    }
  }

  public final boolean canNavigate() {
    // True when no tracking applies, or once markSkipped has been called; nothing in this class
    // resets skipped.
    return !shouldTrackClicks() || skipped;
  }
}
