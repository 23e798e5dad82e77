package okhttp3.internal;

/**
 * Provider whose z() builds an mq7 tagged "ttc" with oz8.SIGNALS and oz8.RENDERER.
 */
public final class cq7 implements n2a {
    public static cq7 a() {
        return bq7.a();
    }

    @Override
    public final Object z() {
        return new mq7("ttc", oz8.SIGNALS, oz8.RENDERER);
    }
}
