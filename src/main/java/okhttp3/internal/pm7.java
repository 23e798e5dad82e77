/*
 * n2a factory whose static a builds a km7 from the component, context, ad view and eight further
 * dependencies, passing all eleven arguments in the same order.
 */
package okhttp3.internal;

import android.content.Context;

public final class pm7 implements n2a {
    public static km7 a(nx6 component, Context context, bj6 adView, he7 handler, bb7 listener, d37 options, f57 reporter, ly6 monitor, ku8 data, g59 clock, bv8 state) {
        return new km7(component, context, adView, handler, listener, options, reporter, monitor, data, clock, state);
    }
}
