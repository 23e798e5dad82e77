/*
 * Captures an owner and an exception; when run, it passes both unchanged to the static method f
 * declared on the owner's type.
 */
package app.ads.internal;

public final class ErrorReportRunnable2 implements Runnable {
    public ErrorReportRunnable2(com.yandex.mobile.ads.impl.zc.a owner, Exception exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public final void run() {
        com.yandex.mobile.ads.impl.zc.a.f(owner, exception);
    }

    public final com.yandex.mobile.ads.impl.zc.a owner;
    public final Exception exception;
}
