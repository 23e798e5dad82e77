/*
 * Builds a new AdRequestFlow on every get call from the current values of three providers, cast to
 * loader, target and settings. The providers are queried in that order and no result is cached.
 */
package app.ads.internal;

public final class TripleSupplier implements ValueSource {
   private final Provider2 firstProvider;
   private final Provider2 secondProvider;
   private final Provider2 thirdProvider;

   public TripleSupplier(Provider2 firstProvider, Provider2 secondProvider, Provider2 thirdProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   @Override
   public final Object get() {
      RewardedAdLoader loader = (RewardedAdLoader)this.firstProvider.get();
      FinishableTarget target = (FinishableTarget)this.secondProvider.get();
      AdSettings settings = (AdSettings)this.thirdProvider.get();
      return new AdRequestFlow(loader, target, settings);
   }
}
