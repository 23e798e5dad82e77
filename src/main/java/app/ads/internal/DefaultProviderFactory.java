/*
 * Shared initializer standing for DefaultInstanceProvider's no-argument constructor; each invoke
 * returns a new DefaultInstanceProvider.
 */
package app.ads.internal;

final class DefaultProviderFactory extends FunctionRef implements Initializer<DefaultInstanceProvider> {

    @Override
    public final DefaultInstanceProvider invoke() { return new DefaultInstanceProvider(); }

    DefaultProviderFactory() { super(0, DefaultInstanceProvider.class, "<init>", "<init>()V", 0); }

    public static final DefaultProviderFactory INSTANCE = new DefaultProviderFactory();
    }
