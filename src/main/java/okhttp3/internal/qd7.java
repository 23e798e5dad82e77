/*
 * Provider whose z returns whatever the held zc7's b returns, calling b on each request.
 */
package okhttp3.internal;

public final class qd7 implements n2a {

    private final zc7 a;

    public qd7(zc7 provider) {
        this.a = provider;
    }

    @Override
    public final Object z() {
        return a.b();
    }
}
