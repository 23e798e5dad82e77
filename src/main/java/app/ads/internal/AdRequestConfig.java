/*
 * Builds an immutable snapshot of ad request settings from an AdRequestBuilder. The constructor
 * copies most values straight across and derives three of them: a rebuilt zzl request with a
 * merged flag, loader options with a fallback, and ad manager options that default when custom
 * template ids are present. After construction, getAdViewOptions picks one of the two view option
 * sources, and isAdUnitIdMatched checks the ad unit id against a pattern supplied by a flag. The
 * AdRequestOptions parameter is not read.
 */
package app.ads.internal;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.zzbfw;
import com.google.android.gms.internal.ads.zzbmm;

import java.util.ArrayList;

public final class AdRequestConfig {
   public final zzq adSize;
   public final String adUnitId;
   public final VideoOptions videoOptions;
   public final zzl adRequest;
   public final zzfl adLoaderOptions;
   public final ArrayList customTemplateIds;
   public final ArrayList nativeAdOptions;
   public final zzbfw adManagerOptions;
   public final zzw adTargeting;
   public final int mediationFlags;
   public final AdManagerAdViewOptions adManagerViewOptions;
   public final PublisherAdViewOptions publisherViewOptions;
   public final NativeCallbacks nativeCallbacks;
   public final zzbmm adListener;
   public final AdPolicy adPolicy;
   public final boolean testMode;
   public final AdListener appContext;
   public final boolean shouldRefresh;

   /**
    * Every field is assigned exactly once here, so a built config does not change afterwards; the
    * constructor is package-private, so instances come from code in this package.
    */
   AdRequestConfig(AdRequestBuilder builder, AdRequestOptions request) {
      this.adSize = AdRequestBuilder.getAdSize(builder);
      this.adUnitId = AdRequestBuilder.getAdUnitId(builder);
      this.videoOptions = AdRequestBuilder.getVideoOptions(builder);
      // Builds a new zzl from the builder's request field by field instead of keeping that object.
      // The eighth argument is the request's k ORed with the builder's mediation setting, so
      // either one set to true makes it true. Field z is converted through MapParser.parseMap
      // before being passed.
      this.adRequest = new zzl(AdRequestBuilder.getAdRequest(builder).d, AdRequestBuilder.getAdRequest(builder).e, AdRequestBuilder.getAdRequest(builder).f, AdRequestBuilder.getAdRequest(builder).g, AdRequestBuilder.getAdRequest(builder).h, AdRequestBuilder.getAdRequest(builder).i, AdRequestBuilder.getAdRequest(builder).j,
              AdRequestBuilder.getAdRequest(builder).k || AdRequestBuilder.isMediationEnabled(builder), AdRequestBuilder.getAdRequest(builder).l, AdRequestBuilder.getAdRequest(builder).m, AdRequestBuilder.getAdRequest(builder).n, AdRequestBuilder.getAdRequest(builder).o, AdRequestBuilder.getAdRequest(builder).p, AdRequestBuilder.getAdRequest(builder).q,
              AdRequestBuilder.getAdRequest(builder).r, AdRequestBuilder.getAdRequest(builder).s, AdRequestBuilder.getAdRequest(builder).t, AdRequestBuilder.getAdRequest(builder).u, AdRequestBuilder.getAdRequest(builder).v, AdRequestBuilder.getAdRequest(builder).w, AdRequestBuilder.getAdRequest(builder).x, AdRequestBuilder.getAdRequest(builder).y,
              MapParser.parseMap(AdRequestBuilder.getAdRequest(builder).z), AdRequestBuilder.getAdRequest(builder).A, AdRequestBuilder.getAdRequest(builder).B);
      // The builder's own loader options win; otherwise field i of the options holder is used; if
      // neither is set the field stays null.
      zzfl loaderOptions = null;
      if (AdRequestBuilder.getAdLoaderOptions(builder) != null) {
         loaderOptions = AdRequestBuilder.getAdLoaderOptions(builder);
      } else if (AdRequestBuilder.getAdManagerOptionsHolder(builder) != null) {
         loaderOptions = AdRequestBuilder.getAdManagerOptionsHolder(builder).i;
      }
      this.adLoaderOptions = loaderOptions;
      this.customTemplateIds = AdRequestBuilder.getCustomTemplateIds(builder);
      this.nativeAdOptions = AdRequestBuilder.getNativeAdOptions(builder);
      // The options holder is kept only when custom template ids are non-null. If ids exist but no
      // holder was set, a default holder is built from a fresh NativeOptions. If the ids are null,
      // this stays null even when a holder was set.
      zzbfw adManagerOption = null;
      if (AdRequestBuilder.getCustomTemplateIds(builder) != null) {
         if (AdRequestBuilder.getAdManagerOptionsHolder(builder) == null) {
            adManagerOption = new zzbfw(new NativeOptions.Builder().build());
         } else {
            adManagerOption = AdRequestBuilder.getAdManagerOptionsHolder(builder);
         }
      }
      this.adManagerOptions = adManagerOption;
      this.adTargeting = AdRequestBuilder.getAdTargeting(builder);
      this.mediationFlags = AdRequestBuilder.getMediationFlags(builder);
      this.adManagerViewOptions = AdRequestBuilder.getAdManagerViewOptions(builder);
      this.publisherViewOptions = AdRequestBuilder.getPublisherViewOptions(builder);
      this.nativeCallbacks = AdRequestBuilder.getNativeCallbacks(builder);
      this.adListener = AdRequestBuilder.getAdListener(builder);
      this.adPolicy = new AdPolicy(AdRequestBuilder.getAdPolicyBuilder(builder), null);
      this.testMode = AdRequestBuilder.isTestMode(builder);
      this.appContext = AdRequestBuilder.getAppContext(builder);
      this.shouldRefresh = AdRequestBuilder.shouldRefresh(builder);
   }

   /**
    * Returns null only when both view option sources are null; when both are set, the publisher
    * options take priority over the ad manager options.
    */
   public final AdViewOptions getAdViewOptions() {
      PublisherAdViewOptions publisherOptions = this.publisherViewOptions;
      if (publisherOptions == null && this.adManagerViewOptions == null) {
         return null;
      }
      if (publisherOptions != null) {
         return publisherOptions.P();
      }
      return this.adManagerViewOptions.P();
   }

   /**
    * The pattern is read from the flag provider on each call, so flag changes apply without
    * rebuilding the config. String.matches must match the whole id, not part of it. adUnitId must
    * be non-null, and an invalid pattern throws PatternSyntaxException.
    */
   public final boolean isAdUnitIdMatched() {
      FlagKey pattern = AdFlags.AD_UNIT_ID_PATTERN_FLAG;
      String regex = (String)FlagProvider.getInstance().getValue(pattern);
      return this.adUnitId.matches(regex);
   }
}
