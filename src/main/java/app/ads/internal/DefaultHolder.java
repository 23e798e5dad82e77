package app.ads.internal;

public final class DefaultHolder implements InstanceMarker {

    /**
     * The private constructor keeps this the only instance.
     */
    public static final DefaultHolder INSTANCE = new DefaultHolder();

    private DefaultHolder() {
        // private constructor to prevent instantiation ot this class
    }
}
