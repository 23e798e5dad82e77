/*
 * Binder interface for a measurement service through which callers log events, read and set user
 * properties, register and unregister listeners, and query identifiers, a timestamp and the
 * current screen. Several methods take an origin and a name; getRawUserProperties returns a Map,
 * whereas getUserProperties returns a List.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;
import java.util.Map;

public interface MeasurementService2 extends IInterface {

    String getAppInstanceId();

    void unregisterListener(String s);

    Bundle performAction(Bundle bundle);

    void clearConditionalUserProperty(String s);

    void setConditionalListener(ObjectWrapper iObjectWrapper, String s, String s2);

    void onActivityCreated(Bundle bundle);

    long getTimestamp();

    void logEvent(Bundle bundle);

    String getGmpAppId();

    String getSessionId();

    void registerListener(String s, String s2, ObjectWrapper iObjectWrapper);

    void logInternal(String origin, String name, Bundle params);

    List getUserProperties(String origin, String name);

    Map getRawUserProperties(String origin, String name, boolean includeInternal);

    void setUserProperties(Bundle bundle);

    String getCurrentScreenClass();

    String getCurrentScreenName();

    void logEventInternal(String origin, String name, Bundle params);

    int getMaxUserProperties(String origin);
}
