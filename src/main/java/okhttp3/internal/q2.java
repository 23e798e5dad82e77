/*
 * Passes an uncaught throwable to the platform's uncaught-exception pre-handler on Android API
 * levels 26 and 27, and does nothing on other levels. V() finds
 * Thread.getUncaughtExceptionPreHandler by reflection once and caches the result in _preHandler.
 * B() invokes that method statically and, if it returns a Thread.UncaughtExceptionHandler, hands
 * it the current thread and the throwable.
 */
package okhttp3.internal;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class q2 extends h implements
        gl {

    public q2() {
        super(gl.w1);
    }

    /**
     * Starts as this, meaning not looked up yet; afterwards it holds the Method, or null when the
     * lookup failed, so a failed lookup is not repeated.
     */
    private volatile Object _preHandler = this;

    private final Method V() {
        Object candidate = this._preHandler;
        if (candidate != this) {
            return (Method) candidate;
        } else {
            Method method = null;
            try {
                boolean usable;
                Method declared = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // The method is accepted only if it is both public and static, because B() invokes
                // it with a null receiver.
                if (Modifier.isPublic(declared.getModifiers()) && Modifier.isStatic(declared.getModifiers()))
                    usable = true;
                else
                    usable = false;
                if (usable)
                    method = declared;
            } catch (Throwable ignored) { }

            this._preHandler = method;
            return method;
        }
    }

    @Override
    public void B(dl context, Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        boolean preHandlerApi;
        // True only for SDK 26 and 27; SDK 28, for example, fails the upper bound and the method
        // returns without doing anything.
        if (Build.VERSION.SDK_INT >= 26 && 28 > Build.VERSION.SDK_INT) {
            preHandlerApi = true;
        } else {
            preHandlerApi = false;
        }

        if (preHandlerApi) {
            Method handlerMethod = this.V();
            Object invocation;
            if (handlerMethod != null) {
                invocation = handlerMethod.invoke(null);
            } else {
                invocation = null;
            }

            Thread.UncaughtExceptionHandler handler;
            // A result that is not a handler, including null, is ignored.
            if (invocation instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) invocation;
            } else {
                handler = null;
            }

            if (handler != null) {
                Thread thread = Thread.currentThread();
                handler.uncaughtException(thread, throwable);
            }
        }
    }

}
