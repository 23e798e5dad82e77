package okhttp3.internal;

import java.io.Closeable;

/**
 * Closeable whose close() declares no checked exception. y1 is a shared br instance, and x1 refers
 * to the single instance of the nested class a.
 */
public interface dr extends AutoCloseable, Closeable {

   a x1 = a.a;
   dr y1 = new br();

   @Override
   void close();

   final class a {

      static final a a = new a();

      private a() {
      }
   }
}
