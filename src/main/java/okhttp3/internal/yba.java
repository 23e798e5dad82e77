/*
 * Builder that collects ad request settings and turns them into a zzl. Each setter stores one
 * value and returns this, so calls chain; a() reads the current fields into a new zzl and passes
 * fixed constants for the slots this class does not hold. The constructor creates every Bundle and
 * List, so none is null unless setter b or e is given null; contentUrl stays null until f sets it.
 */
package okhttp3.internal;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzl;

import java.util.ArrayList;
import java.util.List;

public final class yba {
    private int timeoutMillis;
    private Bundle customParams;
    private boolean testMode;
    private List testDevices;
    private String contentUrl;
    private int networkType;
    private final Bundle bundleExtras;
    private final Bundle networkExtras;
    private final List mediationExtras;
    private int maxAdCount;
    private final List keywords;
    private final int priority;

    /**
     * a() hands over the builder's own Bundle and List objects rather than copies it makes itself,
     * and it changes no field, so the builder can be called again.
     */
    public final zzl a() {
        var bundleExtras = this.bundleExtras;
        var customParams = this.customParams;
        var networkExtras = this.networkExtras;
        var testDevices = this.testDevices;
        var testMode = this.testMode;
        var networkType = this.networkType;
        var maxAdCount = this.maxAdCount;
        var contentUrl = this.contentUrl;
        var keywords = this.keywords;
        var mediationExtras = this.mediationExtras;
        var timeoutMillis = this.timeoutMillis;
        var priority = this.priority;
        var extras = bundleExtras;
        var params = customParams;
        return new zzl(8, -1L, params, -1, testDevices, testMode, networkType, false, null, null, null, null, extras, networkExtras, mediationExtras, null, null, false, null, maxAdCount, contentUrl, keywords, timeoutMillis, null, priority);
    }

    /**
     * Replaces the custom parameters bundle outright rather than merging into it.
     */
    public final yba b(Bundle params) {
        this.customParams = params;
        return this;
    }

    public final yba c(int timeout) {
        this.timeoutMillis = timeout;
        return this;
    }

    public final yba d(boolean mode) {
        this.testMode = mode;
        return this;
    }

    /**
     * Stores the list reference as given; null is accepted and later passed straight to zzl.
     */
    public final yba e(List devices) {
        this.testDevices = devices;
        return this;
    }

    public final yba f(String contentUrl) {
        this.contentUrl = contentUrl;
        return this;
    }

    public final yba g(int networkType) {
        this.networkType = networkType;
        return this;
    }

    public final yba h(int max) {
        this.maxAdCount = max;
        return this;
    }

    /**
     * Defaults: timeout 60000, -1 for both network type and max ad count, null content URL, test
     * mode off, empty bundles and lists, and the priority taken from d53.b.DEFAULT. keywords,
     * mediationExtras, both extras bundles and priority are final and are only set here.
     */
    public yba() {
        super();
        this.customParams = new Bundle();
        this.testDevices = new ArrayList();
        this.testMode = false;
        this.networkType = -1;
        this.bundleExtras = new Bundle();
        this.networkExtras = new Bundle();
        this.mediationExtras = new ArrayList();
        this.maxAdCount = -1;
        this.contentUrl = null;
        this.keywords = new ArrayList();
        this.timeoutMillis = 60000;
        this.priority = d53.b.DEFAULT.d();
    }
}
