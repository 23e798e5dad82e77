/*
 * Provider yielding a new z08 built from "ttc" with oz8.SIGNALS and oz8.RENDERER on each z() call;
 * a() returns x08.a().
 */
package okhttp3.internal;

public final class y08 implements n2a {
    public static y08 a() {
        return x08.a();
    }

    @Override
    public final Object z() {
        return new z08("ttc", oz8.SIGNALS, oz8.RENDERER);
    }
}
