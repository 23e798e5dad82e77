/*
 * Dialog that is its own lifecycle owner and back-press dispatcher owner. Back presses go through
 * an OnBackPressedDispatcher. The static b reaches Dialog's own onBackPressed through e without
 * going back into that dispatcher. Dialog callbacks feed a lazily built LifecycleRegistry:
 * onCreate sends ON_CREATE, onStart sends ON_RESUME, and onStop sends ON_DESTROY and then drops
 * the registry.
 */
package okhttp3.internal;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public class yh extends Dialog implements gg2, ts2 {
    private final OnBackPressedDispatcher c_4;
    private LifecycleRegistry b_3;

    public yh(Context context, int themeResId) {
        super(context, themeResId);
        bc2.h(context, "context");
        this.c_4 = new OnBackPressedDispatcher(new xh(this));
    }

    private static final void e(yh dialog) {
        bc2.h(dialog, "this$0");
        // Calls the superclass handler directly, because calling onBackPressed here would re-enter
        // the dispatcher.
        dialog.super$onBackPressed();
    }

    private void super$onBackPressed() {
        super.onBackPressed();
    }

    private final LifecycleRegistry d() {
        LifecycleRegistry registry = this.b_3;
        if (registry != null) {
            return registry;
        }
        // Built on first use, which includes the first use after onStop has cleared the field, so
        // a reshown dialog starts a fresh lifecycle.
        LifecycleRegistry newRegistry = new LifecycleRegistry(this);
        this.b_3 = newRegistry;
        return newRegistry;
    }

    public static void b(yh dialog) {
        e(dialog);
    }

    @Override
    public final Lifecycle a() {
        return d();
    }

    @Override
    public final OnBackPressedDispatcher c() {
        return this.c_4;
    }

    @Override  // android.app.Dialog
    public void onBackPressed() {
        this.c_4.onBackPressed();
    }

    @Override  // android.app.Dialog
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // OnBackInvokedDispatcher exists only from API 33. Older versions rely on onBackPressed
        // alone.
        if (Build.VERSION.SDK_INT >= 33) {
            this.c_4.setOnBackInvokedDispatcher(getOnBackInvokedDispatcher());
        }
        d().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override  // android.app.Dialog
    protected void onStart() {
        super.onStart();
        d().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override  // android.app.Dialog
    protected void onStop() {
        // ON_DESTROY is sent while the registry is still held; clearing it afterwards makes the
        // next d() build a new one.
        d().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        this.b_3 = null;
        super.onStop();
    }
}
