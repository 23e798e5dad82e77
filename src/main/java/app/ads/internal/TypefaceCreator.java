/*
 * Creates a Typeface through reflection on Typeface.createFromFamiliesWithDefault, passing a
 * one-element array of font families. findCreateMethod looks up that non-public method for a given
 * family class, and createTypeface wraps one family in such an array and calls it.
 */
package app.ads.internal;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TypefaceCreator extends ReflectiveTypefaceCreator {
    @Override
    protected Typeface createTypeface(Object family) {
        try {
            // The array's component type must match the parameter type the method was looked up
            // with, or invoke fails.
            Object familyArray = Array.newInstance(fontFamilyClass, 1);
            Array.set(familyArray, 0, family);
            // The method is static, so the receiver is null; the family name and the two -1 values
            // fill the String and two int parameters.
            return (Typeface) createFromFamiliesMethod.invoke(null, familyArray, "sans-serif",
                    -1 /* weight */, -1 /* italic */);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown as unchecked exceptions.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected Method findCreateMethod(Class<?> fontFamily) throws NoSuchMethodException {
        // This array exists only to obtain the array class needed for the parameter lookup.
        Object familyArray = Array.newInstance(fontFamily, 1);
        Method createMethod = Typeface.class.getDeclaredMethod(
                "createFromFamiliesWithDefault", familyArray.getClass(), String.class, int.class, int.class);
        // getDeclaredMethod also finds non-public methods, and setAccessible lets invoke call
        // them.
        createMethod.setAccessible(true);
        return createMethod;
    }
}
