package okhttp3.internal;

import android.content.Context;
import android.os.Build;
import android.renderscript.RenderScript;
import android.view.ContextThemeWrapper;

abstract class pr {
    // create
    static iw0 a(oj0 oj0Var, s40 s40Var, r30 r30Var, t70 t70Var) {
        return new iw0(oj0Var, s40Var, r30Var, t70Var);
    }

    // create
    static RenderScript b(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return RenderScript.create(context);
        }

        // Passes the app's target SDK so RenderScript behaves according to the app's declared
        // target.
        return or.a(context, RenderScript.ContextType.NORMAL, 0, context.getApplicationInfo().targetSdkVersion);
    }

    // create
    static sr3 c(ij1 ij1Var) {
        return new sr3(ij1Var);
    }

    // Wraps the context in mk or in a plain ContextThemeWrapper with the given theme
    static Context d(ContextThemeWrapper context, int theme, boolean jsonDebuggable) {
        return jsonDebuggable ?
                new mk(context, theme) :
                new ContextThemeWrapper(context, theme);
    }

    // Creates a g2 backed by the given g64 and d54, or an oz2
    static f64 e(boolean bitmapHashingEnabled, g64 g64Instance, d54 keyValueCache) {
        return bitmapHashingEnabled ?
                new g2(g64Instance, keyValueCache) :
                new oz2();
    }

    // Creates a g64 when enabled, otherwise returns null
    static g64 f(boolean performanceProfilingEnabled,
                 g64.b div2View) {
        // Callers must handle null when profiling is disabled.
        return performanceProfilingEnabled ? new g64(div2View) : null;
    }
}
