/*
 * Forwards k and u to z and A on the object that in7.b returns for the owner.
 */
package okhttp3.internal;

final class xm7 implements iaa {
   final in7 b;

   xm7(in7 owner) {
      this.b = owner;
   }

   @Override
   public final void k() {
      in7.b(this.b).z();
   }

   @Override
   public final void u() {
      in7.b(this.b).A();
   }
}
