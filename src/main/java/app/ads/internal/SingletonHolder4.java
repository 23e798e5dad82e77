/*
 * Holds a single shared Expressions instance that adds no members of its own; the private
 * constructor keeps INSTANCE the only one.
 */
package app.ads.internal;

public final class SingletonHolder4 implements Expressions {
   public static final SingletonHolder4 INSTANCE = new SingletonHolder4();

   private SingletonHolder4() {
   }
}
