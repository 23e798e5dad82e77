/*
 * Declares an element that reports an int and a String, and whose b() builds an hi2 from a list of
 * ii2 values.
 */
package okhttp3.internal;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface ii2 {

    hi2 b(List<? extends ii2> params) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    int c();

    String a();
}
