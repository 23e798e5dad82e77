/*
 * A custom image view whose height follows its width: the constructor reads a ratio from the
 * layout attributes, and onMeasure multiplies the offered width by it and adds a fixed 60 pixels.
 */
package com.pellato.filmix.Widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GridImageView extends AppCompatImageView {
    public static final int[] STYLEABLE_ATTRS = {
            64,
    };

    float aspectRatio = 1f;


    public GridImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        loadAttributes(context, attributeSet);
    }

    private void loadAttributes(Context context, AttributeSet attributeSet) {
        TypedArray styledAttrs = context.getTheme().obtainStyledAttributes(attributeSet, STYLEABLE_ATTRS, 0,0);
        try {
            // Index 0 is the single entry of STYLEABLE_ATTRS; when the attribute is absent the
            // ratio stays 1, giving a square plus 60.
            aspectRatio = styledAttrs.getDimension(0, 1f);
        } finally {
            styledAttrs.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // heightMeasureSpec is ignored; for example, width 300 with ratio 1.5 gives 450 + 60 =
        // 510.
        int height = (int) (width * aspectRatio) + 60;
        setMeasuredDimension(width, height);
    }
}
