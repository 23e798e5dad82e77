/*
 * Callback that casts its argument to Boolean and forwards it to a static onBooleanResult handler.
 */
package okhttp3.internal;

import com.pellato.fx.FilmixMain;

public final class jx1 implements d1 {
    @Override
    public final void a(Object obj) {
        FilmixMain.onBooleanResult((Boolean) obj);
    }
}
