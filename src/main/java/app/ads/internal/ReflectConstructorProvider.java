/*
 * Supplies a Constructor by delegating to the static er.d method and passes on its lookup
 * exceptions.
 */
package app.ads.internal;

import java.lang.reflect.Constructor;

public final class ReflectConstructorProvider implements com.yandex.mobile.ads.impl.er.a.a_2 {
    public final Constructor a() throws ClassNotFoundException, NoSuchMethodException {
        return com.yandex.mobile.ads.impl.er.d();
    }
}
