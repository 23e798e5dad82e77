/*
 * Supplies a String on each z() call by returning ew8.d(context).e() for a context read from the
 * context source.
 */
package okhttp3.internal;

public final class rl6 implements n2a {

    private final gl6 mainSettings;
    private final d3a contextSource;

    public rl6(gl6 mainSettings, d3a contextSource) {
        this.mainSettings                 = mainSettings;
        this.contextSource = contextSource;
    }

    @Override
    public final String z() {
        // The context source must be a jl6, or the cast throws ClassCastException.
        return ew8.d(((jl6) this.contextSource).a()).e();
    }
}
