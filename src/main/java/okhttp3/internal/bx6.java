/*
 * Creates a b29 object for the view c at most once and reports events to it. Both B() and f() call
 * a() while g is false, and both are synchronized on the instance. a() proceeds only when d.U is
 * set, c is non-null and xpa.a().d(context) returns true. On success it attaches the b29 object to
 * c, marks g and sends onSdkLoaded; f() then sends onSdkImpression whenever that object exists.
 */
package okhttp3.internal;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzcbt;

public final class bx6 implements h47, n37 {
    /**
     * Result of xpa.a().g(...); null until creation succeeds.
     */
    private b29 f;
    private final zzcbt e;
    private final Context b;
    private final ku8 d;
    /**
     * true once f has been created and attached; it keeps a() from running again.
     */
    private boolean g;

    private final bj6 c;

    public bx6(Context b, bj6 c, ku8 d, zzcbt e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    private final synchronized void a() {
        if(this.d.U) {
            if(this.c != null) {
                Context context = this.b;
                boolean supported = xpa.a().d(context);
                if(supported) {
                    zzcbt info = this.e;
                    // Joins fields e and f of the zzcbt with a dot.
                    String partnerName = info.e + "." + info.f;
                    lv8 verificationInfo = this.d.W;
                    String verificationParams = verificationInfo.a();
                    x38 creativeType;
                    y38 impressionType;
                    // Verification type 1 gives VIDEO with DEFINED_BY_JAVASCRIPT; any other type
                    // gives HTML_DISPLAY, with ONE_PIXEL when d.f is 1 and BEGIN_TO_RENDER
                    // otherwise.
                    if(verificationInfo.b() == 1) {
                        creativeType = x38.VIDEO;
                        impressionType = y38.DEFINED_BY_JAVASCRIPT;
                    } else {
                        creativeType = x38.HTML_DISPLAY;
                        if(this.d.f == 1) {
                            impressionType = y38.ONE_PIXEL;
                        } else {
                            impressionType = y38.BEGIN_TO_RENDER;
                        }
                    }

                    bj6 webView = this.c;
                    this.f = xpa.a()
                            .g(partnerName, webView.P(), "", "javascript", verificationParams, impressionType, creativeType, this.d.m0);
                    // g is set only when creation returned non-null, so a failed creation leaves g
                    // false and the next B() or f() tries again.
                    if(this.f != null) {
                        xpa.a().b(this.f, (View) webView);
                        this.c.i0(this.f);
                        xpa.a().a(this.f);
                        this.g = true;
                        this.c.r0("onSdkLoaded", new z5<>());
                    }

                }
            }
        }
    }

    @Override
    public final void B() {
        synchronized(this) {
            if(!this.g) {
                this.a();
            }
        }
    }

    @Override
    public final synchronized void f() {
        if(!this.g) {
            this.a();
        }

        // No impression is sent when the setup conditions fail or creation returned null.
        if(this.d.U) {
            bj6 webView = this.c;
            if(webView != null) {
                if(this.f != null) {
                    webView.r0("onSdkImpression", new z5<>());
                }
            }
        }
    }
}
