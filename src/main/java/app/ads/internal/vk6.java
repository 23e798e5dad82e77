/*
 * Player contract built on xu4 and ac7. It adds ways to register listeners and renderers, toggle
 * looping and muting, set a Uri source and report video sizes. It also declares s0, which takes
 * the whole set of collaborators in one call.
 */
package app.ads.internal;

import android.net.Uri;

public interface vk6 extends xu4, ac7 {

    void A0(tk6 playbackListener);

    void B0(boolean isLooping);

    boolean H();

    void J();

    void M0(boolean isMuted);

    void P0(Uri uri);

    void S0(uk6 mRenderer);

    void T0(int videoWidth, int videoHeight, boolean enabled);

    void U0(int lastVideoWidth, int lastVideoHeight);

    void f();

    ll5 n();

    void q();

    void s();

    void s0(xu4 renderer, jt5 trackSelector, cfa audioSink, lt5 datasourceFactory, gxa extraDataExtractorsFactory, boolean drmSessionManager, dv5 drmProvider, ll5 loadControl, n36 eventDispatcher, e96 gl, v28 clock, w19 playerId, kq7 analytics, f09 pa, uv5 customRenderers, ac7 listener, tv5 iv, nv5 vsv, bt6 vss);

    void x();

}
