/*
 * Failure callback for an adapter held by the parent m16. It logs a line naming the adapter's
 * class and the error's code, message and domain, then forwards the error to the o06 listener.
 */
package okhttp3.internal;

import android.os.RemoteException;

final class i16 implements sk2 {
   final m16 b;
   final o06 a;

   i16(m16 parent, o06 listener) {
      this.b = parent;
      this.a = listener;
   }

   @Override
   public final void a(l1 error) {
      try {
         Object adapter = m16.U5(this.b);
         // getCanonicalName returns null for anonymous or local classes, and the builder then
         // appends the text null.
         String adapterName = adapter.getClass().getCanonicalName();
         String message = error.c();
         int code = error.a();
         String domain = error.b();
         StringBuilder builder = new StringBuilder();
         builder.append(adapterName);
         builder.append("failed to loaded mediation ad: ErrorCode = ");
         builder.append(code);
         builder.append(". ErrorMessage = ");
         builder.append(message);
         builder.append(". ErrorDomain = ");
         builder.append(domain);
         String logMessage = builder.toString();
         bd6.b(logMessage);
         // The listener gets three calls in order: the error's d() form, then code with message,
         // then code alone. A RemoteException from any of them skips the rest and is logged
         // through bd6.e.
         this.a.A1(error.d());
         this.a.o1(code, message);
         this.a.c(code);
      } catch (RemoteException e) {
         bd6.e("", e);
      }
   }
}
