/*
 * Keeps a text view from showing a partly clipped last line. While ellipsis is enabled,
 * restoreListener registers one pre-draw listener, and on each pre-draw limitMaxLines finds how
 * many lines fit in the content height and sets maxLines, returning false when the value changed.
 * Once a pass finds no change, limitMaxLines removes the listener, and stopListener removes it on
 * request.
 */
package app.ads.internal;

import android.text.Layout;
import android.view.ViewTreeObserver;

public final class MaxLinesLimiter {
    private static final LimiterDefaults.Companion COMPANION = new LimiterDefaults.Companion(null);
    private boolean ellipsisEnabled;
    private ViewTreeObserver.OnPreDrawListener preDrawListener;
    private final com.yandex.div.internal.widget.a textView;

    public MaxLinesLimiter(com.yandex.div.internal.widget.a textView) {
        Preconditions2.checkNotNullParameter(textView, "textView");
        this.textView = textView;
    }

    public static boolean onPreDraw(MaxLinesLimiter limiter) {
        return limitMaxLines(limiter);
    }

    private final void addPreDrawListener() {
        // The null check keeps a second call from registering a second listener.
        if (this.preDrawListener != null) {
            return;
        }
        this.preDrawListener = new PreDrawListener(this);
        ViewTreeObserver tvViewTreeObserver = this.textView.getViewTreeObserver();
        ViewTreeObserver.OnPreDrawListener onPreDrawListener = this.preDrawListener;
        tvViewTreeObserver.addOnPreDrawListener(onPreDrawListener);
    }

    // Drops trailing lines that overflow the content height by more than 3 px; returns false while maxLines was changed.
    private static final boolean limitMaxLines(MaxLinesLimiter this$0) {
        Preconditions2.checkNotNullParameter(this$0, "this$0");
        boolean drawAllowed = true;
        if (!this$0.ellipsisEnabled) {
            return true;
        }
        Layout layout = this$0.textView.getLayout();
        if (layout == null) {
            return true;
        }
        com.yandex.div.internal.widget.a tVTextView = this$0.textView;
        int linesCount = layout.getLineCount();
        int shownLines = tVTextView.getHeight() / tVTextView.getLineHeight();
        // The candidate count starts one above the lines that fit by height and is capped by the
        // layout's line count.
        int displayedLineMaxCount = Math.min(linesCount, shownLines + 1);
        int minLinesCount = 0;
        // Example: height 100, line height 20, padding 5 and 5, ten lines of 20 px: content 90,
        // start at 6; bottoms 120 and 100 overflow by 30 and 10, 80 fits, so maxLines becomes 4.
        if (displayedLineMaxCount > 0) {
            do {
                int previousCount = displayedLineMaxCount - 1;
                int overflow = layout.getLineBottom(displayedLineMaxCount - 1) - (tVTextView.getHeight() - tVTextView.getPaddingTop() - tVTextView.getPaddingBottom());
                if (overflow <= 3) {
                    minLinesCount = displayedLineMaxCount;
                    break;
                }
                displayedLineMaxCount = previousCount;
            } while (displayedLineMaxCount > 0);
        }
        // If no line fits, maxLines becomes 0.
        int maxLines = Math.max(minLinesCount, 0);
        if (maxLines != this$0.textView.getMaxLines()) {
            this$0.textView.setMaxLines(maxLines);
            drawAllowed = false;
        } else {
            this$0.removePreDrawListener();
        }
        return drawAllowed;
    }

    private final void removePreDrawListener() {
        if (this.preDrawListener != null) {
            ViewTreeObserver tvViewTreeObserver = this.textView.getViewTreeObserver();
            ViewTreeObserver.OnPreDrawListener onPreDrawListener = this.preDrawListener;
            tvViewTreeObserver.removeOnPreDrawListener(onPreDrawListener);
            this.preDrawListener = null;
        }
    }

    public final void restoreListener() {
        if (this.ellipsisEnabled) {
            addPreDrawListener();
        }
    }

    public final void stopListener() {
        removePreDrawListener();
    }

    /**
     * Only records the flag; restoreListener must be called to attach the listener.
     */
    public final void setEllipsisEnabled(boolean enabled) {
        this.ellipsisEnabled = enabled;
    }
}
