package app.ads.internal;

/**
 * Mutable state for one popup. The wrapper window and its DivItem are fixed at construction; the
 * anchor and the dismissed flag can change later.
 */
final class PopupState {
    private boolean dismissed;
    private PopupController.Anchor anchor;
    private final PopupWindowWrapper popupWindow;
    private final DivItem div;

    public PopupState(PopupWindowWrapper popupWindowWrapper, DivItem div, PopupController.Anchor anchor, boolean dismissed, int i, DefaultArgs defaultConstructorMarker) {
        // Bit 4 of i forces a null anchor and bit 8 forces dismissed to false; for example i = 12
        // gives a null, undismissed state whatever was passed.
        this(popupWindowWrapper, div, (i & 4) != 0 ? null : anchor, (i & 8) != 0 ? false : dismissed);
    }

    public PopupState(PopupWindowWrapper popupWindow, DivItem div, PopupController.Anchor anchor, boolean dismissed) {
        // Only the window and div must be non-null; the anchor may be null.
        Preconditions2.checkNotNullParameter(popupWindow, "popupWindow");
        Preconditions2.checkNotNullParameter(div, "div");
        this.popupWindow = popupWindow;
        this.div = div;
        this.anchor = anchor;
        this.dismissed = dismissed;
    }

    public final boolean getDismissed() {
        return this.dismissed;
    }

    public final PopupWindowWrapper getPopupWindow() {
        return this.popupWindow;
    }

    public final PopupController.Anchor getAnchor() {
        return this.anchor;
    }

    public final void setDismissed(boolean z) {
        this.dismissed = z;
    }

    public final void setAnchor(PopupController.Anchor anchor) {
        this.anchor = anchor;
    }

}
