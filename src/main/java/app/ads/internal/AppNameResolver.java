/*
 * Implements VersionComponent.Resolver by casting the incoming object to a Context and returning
 * the string that FirebaseCommonRegistrar.c gives for it.
 */
package app.ads.internal;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;

public final class AppNameResolver implements VersionComponent.Resolver {
   @Override
   public final String resolve(Object response) {
      return FirebaseCommonRegistrar.c((Context)response);
   }
}
