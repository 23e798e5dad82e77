package app.ads.internal;

/**
 * Holder that keeps the fy4 given at construction in a public final field.
 */
public final class ysa {
    public final fy4 a;

    public ysa(fy4 extractorFactory) {
        this.a = extractorFactory;
    }
}
