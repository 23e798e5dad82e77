/*
 * A w99 function that ignores its input. It calls o0 on the bj6 only when the settings flag N is
 * set, then calls J0 and onPause on it, and returns the lm7's k().
 */
package okhttp3.internal;

public final class f98 implements w99 {
    public final j98 a;
    public final bj6 b;
    public final ku8 c;
    public final lm7 d;

    public f98(j98 owner, bj6 webView, ku8 settings, lm7 result) {
        this.a = owner;
        this.b = webView;
        this.c = settings;
        this.d = result;
    }

    @Override
    public final Object apply(Object input) {
        bj6 webView = this.b;
        if (this.c.N) {
            webView.o0();
        }
        webView.J0();
        webView.onPause();
        return this.d.k();
    }
}
