/*
 * Lifecycle owner that also hands out an androidx OnBackPressedDispatcher.
 */
package app.ads.internal;

import androidx.activity.OnBackPressedDispatcher;

public interface OnBackPressedProvider extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
