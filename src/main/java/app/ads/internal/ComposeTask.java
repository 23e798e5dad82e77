/*
 * Assembles an ad object from results produced in parallel. call blocks on each FutureResult in a
 * fixed order, starting with the builder, copies the values into that AdAssembly, reads the
 * primary and secondary parts straight from the JSON, and returns the filled assembly. An
 * exception from any get propagates out of call, so one failed input yields no assembly.
 */
package app.ads.internal;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

public final class ComposeTask implements Callable {
    public final AdComposer loader;
    public final FutureResult builderFuture;
    public final FutureResult adUnitsFuture;
    public final FutureResult videoFuture;
    public final FutureResult imageFuture;
    public final FutureResult iconFuture;
    public final JSONObject json;
    public final FutureResult mainAdFuture;
    public final FutureResult secondaryAdFuture;
    public final FutureResult adFuture;
    public final FutureResult sourcesFuture;

    public ComposeTask(AdComposer loader, FutureResult builderFuture, FutureResult adUnitsFuture, FutureResult videoFuture, FutureResult imageFuture, FutureResult iconFuture, JSONObject json, FutureResult mainAdFuture, FutureResult secondaryAdFuture, FutureResult adFuture, FutureResult sourcesFuture) {
        this.loader = loader;
        this.builderFuture = builderFuture;
        this.adUnitsFuture = adUnitsFuture;
        this.videoFuture = videoFuture;
        this.imageFuture = imageFuture;
        this.iconFuture = iconFuture;
        this.json = json;
        this.mainAdFuture = mainAdFuture;
        this.secondaryAdFuture = secondaryAdFuture;
        this.adFuture = adFuture;
        this.sourcesFuture = sourcesFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        AdAssembly assembly = (AdAssembly) builderFuture.get();
        assembly.setAdUnits((List) adUnitsFuture.get());
        assembly.setVideo((AdMedia) videoFuture.get());
        assembly.setImage((AdMedia) imageFuture.get());
        assembly.setIcon((AdIcon) iconFuture.get());
        assembly.setPrimary(AdJsonParser.readPrimary(this.json));
        assembly.setSecondary(AdJsonParser.readSecondary(this.json));
        // A null main ad leaves the main ad view, main view and main host unset on the assembly.
        AdWebView mainAd = (AdWebView) mainAdFuture.get();
        if (mainAd != null) {
            assembly.setMainAdView(mainAd);
            assembly.setMainView(mainAd.getView());
            assembly.setMainHost(mainAd.getHost());
        }
        AdWebView secondaryAd = (AdWebView) secondaryAdFuture.get();
        if (secondaryAd != null) {
            assembly.setSecondaryAdView(secondaryAd);
            assembly.setSecondaryView(secondaryAd.getView());
        }
        // When PASS_AD_VIEW_FUTURE is on, the ad view future is handed over unresolved together
        // with a placeholder, so call does not wait for it; otherwise call blocks on it here and
        // sets the view only if it is non-null.
        FutureResult adFuture = this.adFuture;
        FlagKey flagKey = AdFlags.PASS_AD_VIEW_FUTURE;
        if (((Boolean) FlagProvider.getInstance().getValue(flagKey)).booleanValue()) {
            assembly.setAdViewFuture(adFuture);
            assembly.setAdViewPlaceholder(new AdViewPlaceholder());
        } else {
            AdWebView ad = (AdWebView) adFuture.get();
            if (ad != null) {
                assembly.setAdView(ad);
            }
        }
        // Each source entry with type 1 becomes a label entry and any other type, such as 0 or 2,
        // becomes an action entry, added in list order.
        for (TypedValue2 typedValue2 : (List<TypedValue2>) sourcesFuture.get()) {
            int type = typedValue2.type;
            if (type != 1) {
                assembly.addActionEntry(typedValue2.text, typedValue2.action);
            } else {
                assembly.addLabelEntry(typedValue2.text, typedValue2.label);
            }
        }
        return assembly;
    }
}
