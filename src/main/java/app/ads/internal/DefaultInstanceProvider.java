/*
 * Supplies a new DefaultInstance on every get call; the no-argument constructor delegates with a
 * null dependency.
 */
package app.ads.internal;

public final class DefaultInstanceProvider implements ValueSource {
    private final DependencyProvider dependency;

    public DefaultInstanceProvider() {
        this(null);
    }

    public DefaultInstanceProvider(DependencyProvider dependency) {
        this.dependency = dependency;
    }

    @Override
    public final Object get() {
        return new DefaultInstance();
    }
}
