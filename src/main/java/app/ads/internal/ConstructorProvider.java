/*
 * Implements the a_2 provider by returning the Constructor that er.e() yields; its reflection
 * exceptions reach the caller of a() unchanged.
 */
package app.ads.internal;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ConstructorProvider implements com.yandex.mobile.ads.impl.er.a.a_2 {
    @Override
    public final Constructor a() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return com.yandex.mobile.ads.impl.er.e();
    }
}
