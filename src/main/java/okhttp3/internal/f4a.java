/*
 * Wraps another vw9 source and passes each call through to it. Along the way it adds up the bytes
 * read and keeps the Uri and map the upstream reports after the latest open, for reading through
 * o(), p() and q().
 */
package okhttp3.internal;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public final class f4a implements vw9{
   private long b;
   private Map d;
   private final vw9 a;
   private Uri c;

   @Override
   public final Uri A() {
      return this.a.A();
   }

   @Override
   public final Map k() {
      return this.a.k();
   }

   @Override
   public final int e(byte[] buffer, int offset, int length) throws b4a, i3a, j4a, pp9, q3a, tt9 {
      int read = this.a.e(buffer, offset, length);
      // A return of -1 marks end of input and is not added. b only ever grows and is not reset by
      // a(), so it totals real bytes across every open.
      if (read != -1) {
         this.b += (long)read;
      }

      return read;
   }

   @Override
   public final long a(wy9 spec) throws IOException {
      // Set before opening, so that if upstream.a throws, p() and q() give the requested Uri and
      // an empty map rather than values left from the earlier open.
      this.c = spec.a;
      this.d = Collections.emptyMap();
      long length = this.a.a(spec);
      Uri uri = this.A();
      // Throws NullPointerException if the upstream reports a null Uri, before that null can
      // replace c.
      uri.getClass();
      this.c = uri;
      this.d = this.k();
      return length;
   }

   public final long o() {
      return this.b;
   }

   public final Uri p() {
      return this.c;
   }

   public final Map q() {
      return this.d;
   }

   @Override
   public final void b(h4a listener) {
      listener.getClass();
      this.a.b(listener);
   }

   @Override
   public final void n() throws IOException {
      this.a.n();
   }

   public f4a(vw9 upstream) {
      this.a = upstream;
      this.c = Uri.EMPTY;
      this.d = Collections.emptyMap();
   }
}
