/*
 * ComponentFactory whose create passes the ServiceProvider3 straight to
 * FirebaseInstallationsRegistrar.a and returns what that call produces.
 */
package app.ads.internal;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

public final class FirebaseInstallationsFactory implements ComponentFactory {
    @Override // app.ads.internal.ComponentFactory
    public final Object create(ServiceProvider3 provider) {
        return FirebaseInstallationsRegistrar.a(provider);
    }
}
