/*
 * Renders a loaded Yandex native ad as the whole content of a CyberAd activity, with a close
 * button that stays disabled for five seconds. onAdLoaded passes the ad to renderAd. renderAd
 * builds the view tree, stores a countdown timer on activity.closeTimer, and sets CyberAd's static
 * adClosable and secondsLeft, which CyberAd.onBackPressed reads. A failed load, a click on the ad
 * or a press of the enabled close button each finish the activity.
 */
package ua.valnono;

import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import java.util.Locale;

import app.ads.internal.DebugLog;
import app.ads.internal.FocusHelper;

import ru.dalsanix.khd.apq.R;

    /**
     * Fully qualified NativeAd names are used throughout because this package has its own NativeAd
     * activity class.
     */
    class AdLoadListener implements NativeAdLoadListener {
        final CyberAd activity;
        final int width;
        final int height;

        AdLoadListener(CyberAd activity, int width, int height) {
            this.activity = activity;
            this.width = width;
            this.height = height;
        }

        @Override
        public void onAdLoaded(com.yandex.mobile.ads.nativeads.NativeAd nativeAd) {
            renderAd(nativeAd, width, height);
        }

        @Override
        public void onAdFailedToLoad(AdRequestError adRequestError) {
            DebugLog.d("ADREEQUES", adRequestError.toString());
            // With no ad there is nothing to show, so the activity closes rather than staying
            // blank.
            activity.finish();
        }

        /**
         * Static entry point to the private renderAd for callers outside this class. It uses the
         * listener's stored activity but the width and height passed here.
         */
        public static void renderAdFrom(AdLoadListener listener, com.yandex.mobile.ads.nativeads.NativeAd nativeAd, int width, int height) {
            listener.renderAd(nativeAd, width, height);
        }

        private void renderAd(com.yandex.mobile.ads.nativeads.NativeAd nativeAd, int width, int height) {
            try {
                // Create element for native ad
                NativeBannerView nativeBannerView = new NativeBannerView(activity);
                nativeBannerView.setAd(nativeAd);

                // Add listener to detect that ad has been clicked
                nativeAd.setNativeAdEventListener(new NativeAdEventListener() {
                    @Override
                    public void onAdClicked() {
                        // A click on the ad closes the screen at once, even while the countdown is
                        // still running.
                        activity.finish();
                    }

                    @Override
                    public void onLeftApplication() {
                    }

                    @Override
                    public void onReturnedToApplication() {
                    }

                    @Override
                    public void onImpression(ImpressionData impressionData) {
                    }
                });

                // Build ad
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                nativeBannerView.setLayoutParams(lp);
                // grandLayout3 shares lp with the banner, so it also spans the full width and
                // wraps to the banner's height.
                RelativeLayout grandLayout3 = new RelativeLayout(activity);
                grandLayout3.setLayoutParams(lp);
                grandLayout3.addView(nativeBannerView);
                // Neither child of grandLayout3 has position rules, so both sit at its top-left.
                // This white strip is added after the banner, so it is drawn over the banner's top
                // 50 pixels and, being clickable, takes the taps in that band.
                RelativeLayout grandLayout4 = new RelativeLayout(activity);
                grandLayout4.setBackgroundResource(R.color.white);
                grandLayout4.setClickable(true);
                RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 50);
                grandLayout4.setLayoutParams(lp2);
                grandLayout3.addView(grandLayout4);

                // Add close button
                final Button button = new Button(activity);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    FocusHelper.setFocusedByDefault(button, true);
                }
                button.setText("Закрыть");
                // The button starts disabled and adClosable is false, so both the button and the
                // back key stay blocked until the timer finishes.
                button.setEnabled(false);
                CyberAd.adClosable = false;

                // Ticks every 10 ms for 5000 ms and shows whole seconds by integer division, so
                // 4990 ms left shows 4 and 999 ms shows 0. The timer is stored on the activity so
                // CyberAd.onDestroy can cancel it.
                activity.closeTimer = new CountDownTimer(5000, 10) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        CyberAd.secondsLeft = millisUntilFinished / 1000;
                        String text = String.format(Locale.getDefault(), "Закрыть через %d cек.", millisUntilFinished / 1000);
                        button.setText(text);
                    }

                    @Override
                    public void onFinish() {
                        button.setText("Закрыть");
                        button.setEnabled(true);
                        CyberAd.adClosable = true;
                        CyberAd.secondsLeft = 0;
                    }
                }.start();

                RelativeLayout.LayoutParams lpq = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // The 10-pixel margins are raw pixels, not dp, and place the button in the
                // top-right corner. It is added after grandLayout3, so it draws above the ad.
                lpq.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                lpq.topMargin = 10;
                lpq.rightMargin = 10;
                button.setLayoutParams(lpq);
                button.setOnClickListener(new AdClickListener(this));
                RelativeLayout grandLayout2 = new RelativeLayout(activity);
                grandLayout2.setBackgroundResource(R.color.ad_color);
                // The root takes the display size that CyberAd.loadNativeAd measured, in pixels.
                RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(width, height);
                grandLayout2.setLayoutParams(lp3);
                grandLayout2.addView(grandLayout3);
                grandLayout2.addView(button);
                activity.setContentView(grandLayout2);
            } catch (Exception e) {
                DebugLog.d("ERROREOOER", e.getMessage() + " / ");
            }
        }

        private void closeAd(View view) {
            activity.finish();
        }

        /**
         * Static bridge to the private closeAd. closeAd does not use the view argument.
         */
        public static void onCloseClicked(AdLoadListener listener, View view) {
            listener.closeAd(view);
        }
    }
