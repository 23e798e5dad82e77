/*
 * Holder for an o8 validator, a variable name and a label id, each passed to bc2.h in the
 * constructor.
 */
package okhttp3.internal;

public final class i14 {
   private final o8 a;
   private final String b;
   private final String c;

   public i14(o8 validator, String variableName, String labelId) {
      bc2.h(validator, "validator");
      bc2.h(variableName, "variableName");
      bc2.h(labelId, "labelId");
      this.a = validator;
      this.b = variableName;
      this.c = labelId;
   }

   /**
    * The accessor letters don't follow field order: a() returns the label id, b() the validator
    * and c() the variable name.
    */
   public final String a() {
      return this.c;
   }

   public final o8 b() {
      return this.a;
   }

   public final String c() {
      return this.b;
   }
}
