/*
 * Holds mutable track-selection preferences such as viewport size, preferred languages, text role
 * flags and overrides. A builder starts from fixed defaults or from an existing TrackParameters;
 * setters return the builder so calls can chain, and static accessors let other code in the
 * package read each field back.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Looper;
import android.view.accessibility.CaptioningManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

public class ParametersBuilder {
    private boolean viewportOrientationMayChange;
    /**
     * These size, bitrate and count limits are final and set inline, so every builder, including a
     * copy, keeps Integer.MAX_VALUE here.
     */
    private final int maxVideoWidth = Integer.MAX_VALUE;
    private final int maxVideoHeight = Integer.MAX_VALUE;
    private final int bytesDropped = Integer.MAX_VALUE;
    private final int bytesReceived = Integer.MAX_VALUE;
    private final ImmutableList preferredVideoLanguages;
    private final int maxAudioChannelCount = Integer.MAX_VALUE;
    private final int maxAudioBitrate = Integer.MAX_VALUE;
    private final ImmutableList preferredAudioMimeTypes;
    /**
     * Not final, because applyCaptioningPreferences may replace it with a one-element list.
     */
    private ImmutableList preferredTextLanguages;
    /**
     * 0 unless copied from parameters or set by applyCaptioningPreferences.
     */
    private int preferredTextRoleFlags;
    /**
     * Integer.MAX_VALUE in a fresh builder; setViewportSize stores any value without checks.
     */
    private int viewportWidth;
    private int viewportHeight;
    private final SelectionOverrides selectionOverrides;
    /**
     * Owned by this builder: both constructors create a new set, so edits never reach the source
     * parameters.
     */
    private final HashSet disabledTrackTypes;
    private final HashMap overrides;
    private ImmutableList preferredAudioLanguages;

    @Deprecated
    public ParametersBuilder() {
        this.viewportWidth = Integer.MAX_VALUE;
        this.viewportHeight = Integer.MAX_VALUE;
        this.viewportOrientationMayChange = true;
        this.preferredVideoLanguages = ImmutableList.of();
        this.preferredTextLanguages = ImmutableList.of();
        this.preferredAudioMimeTypes = ImmutableList.of();
        this.selectionOverrides = SelectionOverrides.EMPTY;
        this.preferredAudioLanguages = ImmutableList.of();
        this.preferredTextRoleFlags = 0;
        this.overrides = new HashMap<>();
        this.disabledTrackTypes = new HashSet<>();
    }

    /**
     * The lists and selectionOverrides are shared by reference with the source; the set of
     * disabled track types and the override map are copied.
     */
    protected ParametersBuilder(TrackParameters trackParameters) {
        this.preferredVideoLanguages = trackParameters.preferredVideoLanguages;
        this.preferredTextLanguages = trackParameters.preferredTextLanguages;
        this.preferredAudioMimeTypes = trackParameters.preferredAudioMimeTypes;
        this.selectionOverrides = trackParameters.selectionOverrides;
        this.preferredAudioLanguages = trackParameters.preferredAudioLanguages;
        this.preferredTextRoleFlags = trackParameters.preferredTextRoleFlags;
        this.disabledTrackTypes = new HashSet<>(trackParameters.disabledTrackTypes);
        this.overrides = new HashMap<>(trackParameters.overrides);
        this.viewportWidth = trackParameters.viewportWidth;
        this.viewportHeight = trackParameters.viewportHeight;
        this.viewportOrientationMayChange = trackParameters.viewportOrientationMayChange;
    }

    static int getPreferredTextRoleFlags(ParametersBuilder builder) {
        return builder.preferredTextRoleFlags;
    }

    static int getViewportHeight(ParametersBuilder builder) {
        return builder.viewportHeight;
    }

    static int getViewportWidth(ParametersBuilder builder) {
        return builder.viewportWidth;
    }

    static SelectionOverrides getSelectionOverrides(ParametersBuilder builder) {
        return builder.selectionOverrides;
    }

    static ImmutableList getPreferredTextLanguages(ParametersBuilder builder) {
        return builder.preferredTextLanguages;
    }

    static ImmutableList getPreferredAudioMimeTypes(ParametersBuilder builder) {
        return builder.preferredAudioMimeTypes;
    }

    static ImmutableList getPreferredAudioLanguages(ParametersBuilder builder) {
        return builder.preferredAudioLanguages;
    }

    static ImmutableList getPreferredVideoLanguages(ParametersBuilder builder) {
        return builder.preferredVideoLanguages;
    }

    /**
     * Returns the builder's own map, not a copy, so a caller that changes it changes this builder.
     */
    static HashMap getOverrides(ParametersBuilder builder) {
        return builder.overrides;
    }

    /**
     * Like getOverrides, this hands out the live set.
     */
    static HashSet getDisabledTrackTypes(ParametersBuilder builder) {
        return builder.disabledTrackTypes;
    }

    static boolean getViewportOrientationMayChange(ParametersBuilder builder) {
        return builder.viewportOrientationMayChange;
    }

    /**
     * Below SDK 23 this runs only when the current thread has a Looper, and otherwise changes
     * nothing. The role flags and text language are set only when the captioning service exists
     * and is enabled.
     */
    public final ParametersBuilder applyCaptioningPreferences(Context context) {
        if (MathUtils.sdkInt >= 23 || Looper.myLooper() != null) {
            CaptioningManager captioningManager = (CaptioningManager) context.getSystemService("captioning");
            if (captioningManager != null && captioningManager.isEnabled()) {
                // Assigns the fixed value 1088 outright, discarding any flags set before.
                this.preferredTextRoleFlags = 1088;
                Locale locale = captioningManager.getLocale();
                if (locale != null) {
                    // Replaces the whole text-language list with the captioning locale's tag, and
                    // only when a locale is set.
                    this.preferredTextLanguages = ImmutableList.of(MathUtils.toLanguageTag(locale));
                }
            }
        }
        // Returns this in every case, so chaining works even when nothing changed.
        return this;
    }

    /**
     * The stored orientation flag is set to orientationMayChange.
     */
    public ParametersBuilder setViewportSize(int width, int height, boolean orientationMayChange) {
        // Width and height are stored as given, with no range or sign checks.
        this.viewportWidth = width;
        this.viewportHeight = height;
        this.viewportOrientationMayChange = orientationMayChange;
        return this;
    }
}
