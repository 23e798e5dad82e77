package okhttp3.internal;

public final class m60 {
    static {
        // Makes sure n60 is initialised together with this class.
        n60 instance = n60.INSTANCE;
    }

    /**
     * The returned handle's cancel has no effect, so cancelling it changes nothing.
     */
    public static ah2 createCancellable(xr viewContext, String script, av0 mediaPlayer) {
        return new ah2() {
            @Override
            public void cancel() {
            }
        };
    }
}
