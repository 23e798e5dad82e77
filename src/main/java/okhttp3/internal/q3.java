/*
 * Routes the content view, view lookup, title, menu invalidation, feature requests and lifecycle
 * calls of this yh subclass to a delegate that g() creates on first use, with this as both
 * arguments. h() resolves the theme passed to the constructor. Key events go through
 * androidx.core.view.d.e with the p3 dispatcher, and i() offers the base-class dispatch. The three
 * i3 callbacks do nothing, and n() returns null.
 */
package okhttp3.internal;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public class q3 extends yh implements i3 {

    private androidx.appcompat.app.e d_3;
    private final androidx.core.view.d.a e_3;

    public q3(Context context, int theme) {
        super(context, h(context, theme));
        // e_3 is set before g() is first called below, so the dispatcher exists from construction
        // on.
        this.e_3 = new p3(this);
        androidx.appcompat.app.e delegate = this.g();
        // h() is evaluated a second time with the same arguments, so the delegate gets the same
        // theme id as the super call.
        delegate.V(h(context, theme));
        delegate.E(null);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        this.g().f(view, params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The delegate's y() runs before super.onCreate and E(savedInstanceState) runs after it;
        // the constructor has already called E(null).
        this.g().y();
        super.onCreate(savedInstanceState);
        androidx.appcompat.app.e delegate = this.g();
        delegate.E(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.g().K();
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return this.g().n(id);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.g().F();
    }

    public androidx.appcompat.app.e g() {
        // Lazily created and not synchronized. Because the constructor calls g(), d_3 is already
        // set for every later call.
        if (this.d_3 == null) {
            this.d_3 = androidx.appcompat.app.e.m(this, this);
        }

        return this.d_3;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decorView = this.getWindow().getDecorView();
        androidx.core.view.d.a keyDispatcher = this.e_3;
        return androidx.core.view.d.e(keyDispatcher, decorView, this, event);
    }

    boolean i(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void invalidateOptionsMenu() {
        this.g().z();
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        this.g().W(title);
    }

    @Override
    public void k(s0 callback) {
    }

    @Override
    public s0 n(qn.a_2 mode) {
        return null;
    }

    @Override
    public void f(s0 callback) {
    }

    private static int h(Context context, int themeId) {
        // Only 0 triggers the lookup. h(ctx, 0) returns the resource id that the context theme
        // gives for i03.B, while any nonzero id is returned as given.
        if (themeId == 0) {
            TypedValue outValue = new TypedValue();
            Resources.Theme theme = context.getTheme();
            theme.resolveAttribute(i03.B, outValue, true);
            themeId = outValue.resourceId;
        }

        return themeId;
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        androidx.appcompat.app.e delegate = this.g();
        // The int overload looks the string up itself so the delegate receives text, as in the
        // CharSequence overload.
        String title = this.getContext().getString(titleId);
        delegate.W(title);
    }

    public boolean j(int featureId) {
        return this.g().N(featureId);
    }

    @Override
    public void setContentView(int layoutResID) {
        this.g().Q(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        this.g().R(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        this.g().S(view, params);
    }

}
