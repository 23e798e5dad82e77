/*
 * Default conversions: most methods return their argument as a wider type or wrap a Class in de or
 * wu2, while g renders a function object's first generic interface as text.
 */
package okhttp3.internal;

public class f43 {
   public String h(df2 function) {
      return this.g(function);
   }

   public String g(r02 function) {
      // Only the first generic interface is read, so a class with none throws
      // ArrayIndexOutOfBoundsException; for example, "kotlin.jvm.functions.Function1<...>" is
      // trimmed to "Function1<...>".
      String name = function.getClass().getGenericInterfaces()[0].toString();
      boolean isFunctionType = name.startsWith("kotlin.jvm.functions.");
      if (isFunctionType) {
         name = name.substring("kotlin.jvm.functions.".length());
      }

      return name;
   }

   public ne2 a(t02 value) {
      return value;
   }

   public se2 d(xn2 value) {
      return value;
   }

   public le2 b(Class type) {
      return new de(type);
   }

   public we2 e(ez2 value) {
      return value;
   }

   public xe2 f(gz2 value) {
      return value;
   }

   public me2 c(Class type, String name) {
      return new wu2(type, name);
   }
}
