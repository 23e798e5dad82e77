/*
 * Value source that builds a new RenderService from a Context and RenderSettings on every get
 * call. The two providers are cast to ContextProvider2 and RenderSettingsProvider inside get.
 * Providers of another type therefore fail with ClassCastException when get is called, not at
 * construction.
 */
package app.ads.internal;

import android.content.Context;

public final class RenderServiceProvider implements ValueSource {
   private final Provider2 contextProvider;
   private final Provider2 settingsProvider;

   public RenderServiceProvider(Provider2 contextProvider, Provider2 settingsProvider) {
      this.contextProvider = contextProvider;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final Object get() {
      Context context = ((ContextProvider2)this.contextProvider).getContext();
      RenderSettings settings = ((RenderSettingsProvider)this.settingsProvider).get();
      return new RenderService(context, settings);
   }
}
