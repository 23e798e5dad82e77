package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

/**
 * Executes a reflective call and stores the result into the provided state holder.
 */
public final class if5 extends og5 {

    public if5(we5 env,
               String firstValue,
               String secondValue,
               com.google.android.gms.internal.ads.j0 stateHolder,
               int index,
               int code) {
        // The base class receives the fixed strings and 89, not the constructor's string and code
        // arguments.
        super(env,
                "iibTgWRTbrwM2W7HZGJP5cjM0DLiCyA9TVVy1genRaa4nvgE3+CiRN/Fx87DVDsO",
                "iU9T/JU0akui7k4x/WtKPjyPVCtA+9ztaziSj2SwIy0=",
                stateHolder,
                index,
                89);
    }

    /**
     * Reflection failures propagate to the caller as declared.
     */
    @Override
    protected final void a() throws IllegalAccessException, InvocationTargetException {
        // call static method (no args)
        String value = (String) f.invoke(null);
        // f is invoked with a null receiver, which reflection accepts only for a static method.
        // The result is stored under e's monitor.
        synchronized (e) {
            // store result in the holder
            e.e0(value);
        }
    }
}
