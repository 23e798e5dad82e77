/*
 * Immutable value object holding an activity, an ad overlay and two strings, exposed through the
 * AdSessionContext getters. Equality and hashing cover all four fields. The three non-activity
 * fields may be null and compare equal when both sides are null. The activity is dereferenced in
 * equals, hashCode and toString, so it must not be null.
 */
package app.ads.internal;

import android.app.Activity;

final class OfflineUtilsParamsValue extends AdSessionContext {
    private final Activity activity;
    private final AdOverlay adOverlay;
    private final String gwsQueryId;
    private final String uri;

    /**
     * Stores the first four arguments as given; the final parameter is not kept.
     */
    OfflineUtilsParamsValue(
            Activity activity,
            AdOverlay adOverlay,
            String gwsQueryId,
            String uri,
            ReservedStubOne mdImpl) {
        this.activity = activity;
        this.adOverlay = adOverlay;
        this.gwsQueryId = gwsQueryId;
        this.uri = uri;
    }

    @Override
    public final Activity getActivity() {
        return this.activity;
    }

    @Override
    public final AdOverlay getSession() {
        return this.adOverlay;
    }

    @Override
    public final String getUnitId() {
        return this.gwsQueryId;
    }

    @Override
    public final String getOrigin() {
        return this.uri;
    }

    /**
     * Accepts any AdSessionContext and compares it through its getters, so another implementation
     * holding equal values compares equal from this side.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof AdSessionContext) {
            AdSessionContext OfflineUtilsParamsValue = (AdSessionContext) object;
            // Each nullable field is compared null-safely: both null counts as a match, and a null
            // on one side only does not.
            return this.activity.equals(OfflineUtilsParamsValue.getActivity())
                    && (this.adOverlay == null ?
                    OfflineUtilsParamsValue.getSession() == null :
                    this.adOverlay.equals(OfflineUtilsParamsValue.getSession()))
                    && (this.gwsQueryId == null ?
                    OfflineUtilsParamsValue.getUnitId() == null :
                    this.gwsQueryId.equals(OfflineUtilsParamsValue.getUnitId()))
                    && (this.uri == null ?
                    OfflineUtilsParamsValue.getOrigin() == null :
                    this.uri.equals(OfflineUtilsParamsValue.getOrigin()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Folds the fields in declaration order with the multiplier 1000003, using 0 for a null
        // field: h = ((((activity ^ 1000003) * 1000003 ^ overlay) * 1000003 ^ unitId) * 1000003) ^
        // origin. Int overflow wraps silently.
        int hashCode = (this.activity.hashCode() ^ 1000003) * 1000003;
        int hashCode2;
        if (this.adOverlay == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = this.adOverlay.hashCode();
        }
        hashCode = (((hashCode ^ hashCode2) * 1000003) ^ (this.gwsQueryId == null ? 0 : this.gwsQueryId.hashCode())) * 1000003;
        if (this.uri != null) {
            i = this.uri.hashCode();
        }
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        // Labels the fields with the names gwsQueryId and uri, which getUnitId and getOrigin
        // return.
        return "OfflineUtilsParams{activity=" + this.activity.toString()
                + ", adOverlay=" + this.adOverlay + ", gwsQueryId=" + this.gwsQueryId
                + ", uri=" + this.uri + "}";
    }
}
