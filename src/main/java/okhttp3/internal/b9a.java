package okhttp3.internal;

final class b9a implements kv4, qba {
   @Override
   public final void a(int index, Object value) {
      // always fails with a NullPointerException
      throw null;
   }

   /**
    * The owner argument is ignored, and nothing is stored.
    */
   b9a(a9a owner) {
   }
}
