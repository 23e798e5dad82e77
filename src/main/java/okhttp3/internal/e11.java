package okhttp3.internal;

public final class e11 {
    private final tw a;

    public e11(tw baseBinder) {
        bc2.h(baseBinder, "baseBinder");
        this.a = baseBinder;
    }

    /**
     * A missing style or colour sets colour 0, and a missing orientation means vertical.
     */
    private final void a(j21 view, d11.f style, mv1 resolver) {
        hv1<Integer> colorExpr;
        hv1<d11.f.d> orientationExpr = null;
        if (style == null) {
            colorExpr = null;
        } else {
            colorExpr = style.a_5;
        }
        if (colorExpr == null) {
            view.setDividerColor(0);
        } else {
            // The observer handle from g is passed to view.f, and later values update the colour
            // through e11$a.
            view.f(colorExpr.g(resolver, new e11$a(view)));
        }
        if (style != null) {
            orientationExpr = style.b_3;
        }
        if (orientationExpr == null) {
            view.setHorizontal(false);
        } else {
            view.f(orientationExpr.g(resolver, new e11$b(view)));
        }
    }

    /**
     * Binds a divider element to a view, doing nothing when the same div is already set.
     */
    public void b(j21 view, d11 div, xr divView) {
        bc2.h(view, "view");
        bc2.h(div, "div");
        bc2.h(divView, "divView");
        d11 previousDiv = view.getDiv$div_release();
        if (bc2.c(div, previousDiv)) {
            return;
        }
        mv1 expressionResolver = divView.getExpressionResolver();
        // The view is reset before the new div is stored, so no previous state carries over.
        view.d();
        view.setDiv$div_release(div);
        // Unbinding the old div happens only when there was one, and always before the new div is
        // bound.
        if (previousDiv != null) {
            this.a.C(view, previousDiv, divView);
        }
        this.a.m(view, div, previousDiv, divView);
        f8.h(view, divView, div.b_3, div.d_3, div.r, div.m, div.c_4);
        a(view, div.k, expressionResolver);
        view.setDividerHeightResource(w03.b);
        // 17 is Gravity.CENTER, which centres the divider both horizontally and vertically.
        view.setDividerGravity(17);
    }
}
