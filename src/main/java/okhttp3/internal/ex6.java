/*
 * Builds a new dx6 on each z call from three providers: an info value from the first (cast to hy6
 * and read with a), and two services obtained from the other two through z.
 */
package okhttp3.internal;

public final class ex6 implements n2a {
    private final d3a a;
    private final d3a b;
    private final d3a c;

    public ex6(d3a infoProvider, d3a serviceProvider, d3a configProvider) {
        this.a = infoProvider;
        this.b = serviceProvider;
        this.c = configProvider;
    }

    @Override
    public final Object z() {
        d3a infoProvider = this.a;
        // This provider is read through hy6.a, not z, so it must be an hy6 or the cast fails.
        ku8 info = ((hy6) infoProvider).a();
        i37 service = (i37) this.b.z();
        i57 configService = (i57) this.c.z();
        return new dx6(info, service, configService);
    }
}
