/*
 * Wraps another transformation method and runs EmojiCompat over its output so that emoji display
 * through the emoji2 library; focus changes pass straight to the wrapped method.
 */
package app.ads.internal;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

class EmojiTransformationMethod implements TransformationMethod {
    private final TransformationMethod wrappedMethod;

    EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.wrappedMethod = transformationMethod;
    }

    public TransformationMethod getWrappedMethod() {
        return this.wrappedMethod;
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // Layout preview skips both the wrapped method and emoji processing.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.wrappedMethod;
        // With no wrapped method, the input text itself is what gets processed.
        CharSequence transformation = transformationMethod != null ? transformationMethod.getTransformation(charSequence, view) : charSequence;
        // Processing happens only when EmojiCompat's load state is 1, LOAD_STATE_SUCCEEDED; in any
        // other state, or for a null result, the text comes back as it is.
        return (transformation == null || androidx.emoji2.text.EmojiCompat.get().getLoadState() != 1) ? transformation : androidx.emoji2.text.EmojiCompat.get().process(transformation);
    }

    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.wrappedMethod;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
