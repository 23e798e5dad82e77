/*
 * Mutable single-slot holder for any object reference; it starts as null.
 */
package app.ads.internal;

public final class ObjectHolder {
   private Object objRef;

   public final Object getObjRef() {
      return this.objRef;
   }

   public final void setObjRef(Object objRef) {
      this.objRef = objRef;
   }
}
