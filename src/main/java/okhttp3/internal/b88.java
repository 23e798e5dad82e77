/*
 * Builds a new a88 from six providers each time z() is called. Three providers are read through
 * z(), and the client, value and frame providers are cast to f27, ia7 and d27 and read with a().
 * Those three slots must therefore hold exactly those types, or the casts throw
 * ClassCastException.
 */
package okhttp3.internal;

public final class b88 implements n2a {
   private final d3a sourceProvider;
   private final d3a clientProvider;
   private final d3a valueProvider;
   private final d3a frameProvider;
   private final d3a trackerProvider;
   private final d3a listenerProvider;

   public b88(d3a sourceProvider, d3a clientProvider, d3a valueProvider, d3a frameProvider, d3a trackerProvider, d3a listenerProvider) {
      this.sourceProvider = sourceProvider;
      this.clientProvider = clientProvider;
      this.valueProvider = valueProvider;
      this.frameProvider = frameProvider;
      this.trackerProvider = trackerProvider;
      this.listenerProvider = listenerProvider;
   }

   @Override
   public final Object z() {
      dl6 source = (dl6)this.sourceProvider.z();
      v17 client = ((f27)this.clientProvider).a();
      l97 value = ((ia7)this.valueProvider).a();
      av8 frame = ((d27)this.frameProvider).a();
      e88 tracker = (e88)this.trackerProvider.z();
      j48 listener = (j48)this.listenerProvider.z();
      return new a88(source, client, value, frame, tracker, listener);
   }
}
