/*
 * On failure it stores the error on the x09 record, calls H0(false) and passes the record to the
 * parent; success does nothing.
 */
package okhttp3.internal;

final class i19 implements fi9 {
   final k19 a;
   final x09 b;

   i19(k19 parent, x09 subject) {
      this.a = parent;
      this.b = subject;
   }

   @Override
   public final void a(Throwable error) {
      x09 record = this.b;
      record.d(error);
      record.H0(false);
      this.a.a(record);
   }

   @Override
   public final void b(Object result) {
   }
}
