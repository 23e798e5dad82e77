/*
 * Receives the outcome of loading an ad web view. On success it stores the view in the renderer's
 * ad state and settles that state's session future; on failure it may report the error.
 */
package app.ads.internal;

final class OmidSessionCallback implements Callback {
    final NativeAdRenderer owner;
    final String networkName;

    OmidSessionCallback(NativeAdRenderer owner, String networkName, boolean useOmid) {
        this.owner = owner;
        this.networkName = "Google";
    }

    @Override
    public final void onFailure(Throwable cause) {
        // The error is reported only while the OMID native display exceptions flag is on.
        if ((Boolean) FlagProvider.get().getValue(AdFlags.OMID_NATIVE_DISPLAY_EXCEPTIONS)) {
            AppServices.getExceptionReporter().report(cause, "omid native display exp");
        }
    }

    @Override
    public final void onSuccess(Object result) {
        NativeAdRenderer owner = this.owner;
        AdWebView adWebView = (AdWebView) result;
        NativeAdRenderer.getAdState(owner).setWebView(adWebView);
        NativeAdRenderer owner2 = this.owner;
        SessionFuture controller = NativeAdRenderer.getAdState(owner2).getSessionFuture();
        OmidAdSession omidAdSession = owner2.createOmidSession(this.networkName, true);
        // A missing session cancels the future instead of leaving it pending; if there is no
        // future, nothing more is done.
        if (omidAdSession != null && controller != null) {
            controller.set(omidAdSession);
        } else if (controller != null) {
            controller.cancel(false);
        }
    }
}
