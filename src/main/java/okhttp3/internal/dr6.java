package okhttp3.internal;

/**
 * Provider whose z() creates a new j46 on each call.
 */
public final class dr6 implements n2a {
   @Override
   public final Object z() {
      return new j46();
   }
}
