/*
 * Draws a text line background. It takes the top and bottom of the line at lineStart from the
 * layout and orders the given top and bottom values. It then hands these, with display metrics,
 * span params, canvas params and the resolver, to a new LineDrawer for each draw call.
 */
package app.ads.internal;

import android.graphics.Canvas;
import android.text.Layout;
import android.util.DisplayMetrics;
import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class BackgroundSpanDrawer extends LineBackgroundRenderer {

    @NotNull
    private final View view;

    @NotNull
    private final ExpressionResolver resolver;

    public BackgroundSpanDrawer(@NotNull View view, @NotNull ExpressionResolver resolver) {
        super();
        this.view = view;
        this.resolver = resolver;
    }

    @Override
    public void draw(@NotNull Canvas canvas, @NotNull Layout layout, int lineStart, int lineEnd, int top, int bottom, SpanParams spanParams, SpanCanvasParams canvasParams) {
        int start = getLineTop(layout, lineStart);
        int end = getLineBottom(layout, lineStart);
        // min and max keep a reversed top and bottom pair from yielding a negative height.
        int tmpTop = Math.min(top, bottom);
        int tmpBottom = Math.max(top, bottom);
        DisplayMetrics metrics = this.view.getResources().getDisplayMetrics();
        ExpressionResolver expressionResolver = this.resolver;
        // The arguments are interleaved: ordered top, line top, ordered bottom, line bottom.
        new LineDrawer(metrics, spanParams, canvasParams, canvas, expressionResolver).draw(tmpTop, start, tmpBottom, end);
    }
}
