/*
 * Callback that binds a stored parameter on a listener target.
 */
package app.ads.internal;

public final class ParamBinder implements Callback2 {
    public final Config3 key;
    public final int flag;

    public ParamBinder(Config3 key, int flag) {
        this.key = key;
        this.flag = flag;
    }

    @Override
    public final void accept(Object target) {
        Listener listener = (Listener) target;
        final int n = Constants.DEFAULT_VALUE;
        // Uses the value held by the Config3 key together with the flag fixed at construction.
        listener.bindParam(this.key.value, this.flag);
    }
}
