/*
 * Abstract zn2 subclass: invoke reads through get, c delegates to the se2 returned by l, and e
 * builds its ke2 via e43.d on itself.
 */
package okhttp3.internal;

public abstract class xn2 extends zn2 implements se2 {
   public xn2(Object receiver, Class owner, String name,
              String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public xe2.a c() {
      return ((se2)this.l()).c();
   }

   @Override
   protected ke2 e() {
      return e43.d(this);
   }

   @Override
   public Object invoke(Object receiver) {
      return this.get(receiver);
   }

}
