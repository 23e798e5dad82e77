/*
 * Callback whose u() asks the bj6 owner for its Q() listener and calls z() on it, skipping either
 * step when it gets null.
 */
package okhttp3.internal;

public final class yc7 implements e87 {
    public final bj6 b;

    public yc7(bj6 owner) {
        super();
        this.b = owner;
    }

    @Override
    public final void u() {
        var owner = this.b;
        if (owner != null) {
            var listener = owner.Q();
            if (listener != null) {
                listener.z();
            }
        }
    }
}
