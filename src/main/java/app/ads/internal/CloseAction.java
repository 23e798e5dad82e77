/*
 * Stateless singleton consumer that finishes whatever target it is given.
 */
package app.ads.internal;

public final class CloseAction implements Consumer3 {
    public static final CloseAction INSTANCE = new CloseAction();

    private CloseAction() {
    }

    @Override
    public final void accept(Object obj) {
        ((FinishableTarget) obj).finish();
    }
}
