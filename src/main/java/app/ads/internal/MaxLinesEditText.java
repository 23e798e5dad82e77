/*
 * Sizes an edit text by its lines. getVisibleLineCount caps the line count at getMaxLines() and
 * counts zero lines as one, and onMeasure turns that count into a height once a fixed line height
 * is set. setLineSpacing moves half the extra spacing into each compound padding. Below API 28 a
 * watcher runs adjustHeight after each edit.
 */
package app.ads.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class MaxLinesEditText extends androidx.appcompat.widget.j {
    public MaxLinesEditText(Context context) {
        super(context);
        // On API 28 and newer no watcher is added, so nothing here calls adjustHeight and
        // visibleLineCount keeps its initial value.
        if (Build.VERSION.SDK_INT < 28) {
            addTextChangedListener(new TextWatcher() {
                @Override // android.text.TextWatcher
                public void afterTextChanged(Editable s) {
                    adjustHeight();
                }

                @Override // android.text.TextWatcher
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override // android.text.TextWatcher
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
            });
        }
    }

    private int visibleLineCount;
    private int fixedLineHeight = -1;
    private int extraPaddingTop;
    private int extraPaddingBottom;
    private boolean shouldInterceptTouch = true;

    private final int getVisibleLineCount() {
        if (getLineCount() == 0) {
            return 1;
        }
        // For example, 7 lines with a maximum of 5 give 5, 3 lines give 3, and an empty layout
        // with 0 lines gives 1.
        return getLineCount() > getMaxLines() ? getMaxLines() : getLineCount();
    }

    private final void adjustHeight() {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // A height of -3 follows the visible line count, so a change needs a new layout pass.
        if (layoutParams != null && layoutParams.height == -3) {
            if (visibleLineCount != getVisibleLineCount()) {
                visibleLineCount = getVisibleLineCount();
                requestLayout();
                return;
            }
            return;
        }
        visibleLineCount = getVisibleLineCount();
    }

    @Override // android.widget.EditText, android.widget.TextView
    public int getCompoundPaddingBottom() {
        return super.getCompoundPaddingBottom() + this.extraPaddingBottom;
    }

    @Override // android.widget.EditText, android.widget.TextView
    public int getCompoundPaddingTop() {
        return super.getCompoundPaddingTop() + this.extraPaddingTop;
    }

    @Override // androidx.appcompat.widget.j, android.widget.TextView, android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int i = this.fixedLineHeight;
        // 1073741824 is MeasureSpec.EXACTLY. An exact parent height is kept as measured, as is any
        // height when the line height is still -1.
        if (i == -1 || View.MeasureSpec.getMode(heightMeasureSpec) == 1073741824) {
            return;
        }
        // Height is vertical padding plus visible lines times line height, e.g. 8 + 8 + 3 × 20 =
        // 76. The spec mode is copied from super's measured height.
        int paddingTop = getPaddingTop() + getPaddingBottom() + (getVisibleLineCount() * i);
        setMeasuredDimension(getMeasuredWidthAndState(), View.MeasureSpec.makeMeasureSpec(paddingTop, View.MeasureSpec.getMode(getMeasuredHeightAndState())));
    }

    @Override // android.view.View
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.shouldInterceptTouch) {
            return super.onTouchEvent(event);
        }
        // Masking with 255 leaves the action code. On 0 (ACTION_DOWN) the parent is told not to
        // intercept, and on 1 (ACTION_UP) it may intercept again.
        int action = event.getAction() & 255;
        if (action == 0) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == 1) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.onTouchEvent(event);
    }

    public final void setFixedLineHeight(Integer lineHeight) {
        this.fixedLineHeight = lineHeight != null ? lineHeight.intValue() : -1;
    }

    @Override // android.widget.TextView
    public void setHorizontallyScrolling(boolean whether) {
        // While horizontal scrolling is on, onTouchEvent skips the parent-interception handling.
        this.shouldInterceptTouch = !whether;
        super.setHorizontallyScrolling(whether);
    }

    @Override // android.widget.EditText, android.widget.TextView
    public void setLineSpacing(float add, float mult) {
        // Half the added spacing goes to each side. With add = 5, the bottom gets (int) 2.5 = 2
        // and the top gets NumberConversions.floatToInt(2.5); mult is only passed on.
        float f = add / 2;
        this.extraPaddingTop = NumberConversions.floatToInt(f);
        this.extraPaddingBottom = (int) f;
        super.setLineSpacing(add, mult);
    }
}
