/*
 * Declares the contract for a view that hosts web content. It joins fourteen interfaces and adds
 * accessors for the context, activity, WebView, WebViewClient and configuration objects (ku8 and
 * ou8). It also declares setters for several boolean flags, handlers registered under a string
 * name, and navigation and loading calls.
 */
package okhttp3.internal;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.zzcbt;

/**
 * Many methods here repeat the signatures of android.webkit.WebView and View, such as loadUrl,
 * loadData, goBack, onPause, destroy, measure and getParent, so a WebView subclass implementing
 * this interface already has them. P still returns a WebView separately from the implementing
 * object.
 */
public interface bj6 extends xu4, ac7, si6, dx5, bk6, fk6, ux5, eh5, nk6, iaa, qk6, rk6, qf6, sk6 {
    void C0();

    boolean D();

    @Override
    xk6 E();

    void E0(xk6 value);

    /**
     * Redeclares bk6.F; F0 below takes the same ou8 type together with the ku8 returned by c.
     */
    @Override
    ou8 F();

    void F0(ku8 config, ou8 info);

    vk6 G();

    void G0(boolean enabled);

    hq5 H();

    void H0(String name, fy2 handler);

    Context J();

    void J0();

    @Override
    sd5 K();

    void K0();

    boolean L();

    @Override
    View N();

    void O();

    void O0(String key, String value, String extra);

    WebView P();

    baa Q();

    void Q0();

    baa R();

    void R0(boolean enabled);

    void S();

    boolean T();

    WebViewClient U();

    b29 V();

    @Override
    void W(ak6 value);

    @Override
    void X(String name, jh6 value);

    vg2 Y();

    void Z0(baa value);

    @Override
    ku8 c();

    void c0(boolean enabled);

    void c1(int value);

    boolean canGoBack();

    yi5 d();

    void destroy();

    String e();

    @Override
    ak6 f();

    void f0(boolean enabled);

    @Override
    Context getContext();

    int getHeight();

    ViewGroup.LayoutParams getLayoutParams();

    void getLocationOnScreen(int[] location);

    int getMeasuredHeight();

    int getMeasuredWidth();

    ViewParent getParent();

    int getWidth();

    void goBack();

    boolean h();

    void h0(hq5 delegate);

    void i0(b29 value);

    void j0(yi5 value);

    boolean k0(boolean enabled, int value);

    void loadData(String data, String mimeType, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadUrl(String url);

    @Override
    Activity m();

    boolean m0();

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    void n0();

    void o0();

    void onPause();

    void onResume();

    void q0(boolean enabled);

    @Override
    wu4 r();

    @Override
    void setBackgroundColor(int color);

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);

    void setWebChromeClient(WebChromeClient client);

    void setWebViewClient(WebViewClient client);

    boolean t();

    void t0(boolean enabled);

    void u0(Context context);

    @Override
    zzcbt v();

    void v0(baa value);

    void w0(fq5 value);

    @Override
    wn5 x();

    void x0(String name, bv5 handler);

    void y0(String name, bv5 handler);

    void z0(int value);
}
