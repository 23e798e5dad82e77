/*
 * Abstract base for ad responses that own a displayable view: subclasses report the ad type,
 * expose the view, media controller and left and right overlays, render into a container at a
 * given size, and release resources in destroy.
 */
package app.ads.internal;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.client.zzq;

public abstract class AdViewHolder extends ResponseData {
   protected AdViewHolder(ResponseDataBuilder builder) {
      super(builder);
   }

   public abstract int getAdType();

   public abstract View getAdView();

   public abstract MediaControllerInterface getMediaView();

   public abstract Overlay getLeftOverlay();

   public abstract Overlay getRightOverlay();

   public abstract void destroy();

   public abstract void renderInto(ViewGroup container, zzq adSize);
}
