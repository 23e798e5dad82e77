/*
 * Factory that passes the four fields a through d of the given configuration to a new jz1.
 */
package app.ads.internal;

public final class kz1 implements fq3.c {
    @Override
    public fq3 a(fq3.b configuration) {
        return new jz1(
            configuration.a, configuration.b, configuration.c, configuration.d);
    }
}
