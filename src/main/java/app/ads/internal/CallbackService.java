/*
 * A binder interface (it extends IInterface) that declares nine operations, most of which take
 * ObjectWrapper arguments; one returns an ObjectWrapper for a URL string, and one registers a
 * FlagCallback.
 */
package app.ads.internal;

import android.os.IInterface;

public interface CallbackService extends IInterface {
    void clearFlags();

    void addFlags(ObjectWrapper objectWrapper);

    void putFlagValue(String key, ObjectWrapper objectWrapper);

    void getFlagValue(ObjectWrapper objectWrapper);

    ObjectWrapper getLatestFlagValueForUrl(String str);

    void updateFlagUrl(ObjectWrapper objectWrapper);

    void updateFlagUrlWithReferral(ObjectWrapper objectWrapper, int value);

    void setFlagCallback(FlagCallback callback);

    void getCurrentNativeAd(ObjectWrapper objectWrapper);
}
