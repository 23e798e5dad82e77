/*
 * Records a boolean obtained by reflection as a code through e.S. It writes 3 first, then invokes
 * the method f statically with b.b(), writing 2 for true and 1 for false. When the invoked method
 * fails with Settings.SettingNotFoundException, the 3 is kept, and any other invocation failure is
 * rethrown.
 */
package app.ads.internal;

import android.provider.Settings;

import java.lang.reflect.InvocationTargetException;

public final class jf5 extends og5 {

    public jf5(we5 environment, String str, String str2, com.google.android.gms.internal.ads.j0 signals, int i, int i2) {
        super(environment, "Q+fOnDUQnIPH75lusFutOgWOI4DeJ6z7X13oo1pZ5m19Kfyi56UOJglWSBqO3AzA", "Hu+f/NX/SE2ncwqgjWboivCw8sh0xmVI9uGBmdlJpc4=", signals, i, 49);
    }

    @Override
    protected final void a() throws IllegalAccessException, InvocationTargetException {
        e.S(3);
        try {
            e.S(((Boolean) f.invoke(null, b.b())).booleanValue() ? 2 : 1);
        } catch (InvocationTargetException e) {
            if (!(e.getTargetException() instanceof Settings.SettingNotFoundException)) {
                throw e;
            }
        }
    }
}
