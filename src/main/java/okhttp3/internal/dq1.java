/*
 * Wraps a provider so that get() calls the delegate once and returns the stored result after that.
 * a() returns the provider unchanged if it already implements jf2, and b() does the same when it
 * is already a dq1. Otherwise each of them wraps it. c() guards against a delegate that calls back
 * into the same get() and produces a different value.
 */
package okhttp3.internal;

/** Caches the first value of a delegate provider using double-checked locking. */
public final class dq1<T> implements mz2<T>, jf2<T> {

   /**
    * Sentinel for "not yet computed". Because of it, a delegate result of null is still stored and
    * never recomputed.
    */
   private static final Object c = new Object();
   private volatile Object b;
   private volatile mz2<T> a;


   private dq1(mz2<T> delegate) {
      this.b = c;
      this.a = delegate;
   }

   public static <P extends mz2<T>, T> jf2<T> a(P provider) {
      if (provider instanceof jf2) {
         return (jf2)provider;
      } else {
         return new dq1<>(cy2.b(provider));
      }
   }

   public static <P extends mz2<T>, T> mz2<T> b(P provider) {
      cy2.b(provider);
      if (provider instanceof dq1) {
         return provider;
      } else {
         return new dq1<>(provider);
      }
   }

   /**
    * While current is still the sentinel, fresh is returned unchanged. Once a reentrant call has
    * stored a value, fresh must be that same object, otherwise an IllegalStateException naming
    * both values is thrown.
    */
   public static Object c(Object current, Object fresh) {
      Object uninitialized = c;
      boolean initialized;
      if (current != uninitialized) {
         initialized = true;
      } else {
         initialized = false;
      }

      if (initialized && current != fresh) {
         StringBuilder message = new StringBuilder("Scoped provider was invoked recursively returning different results: ");
         message.append(current);
         message.append(" & ");
         message.append(fresh);
         message.append(". This is likely due to a circular dependency.");
         IllegalStateException exception = new IllegalStateException(message.toString());
         throw exception;
      } else {
         return fresh;
      }
   }

   @Override
   public T get() {
      Object result = this.b;
      Object uninitialized = c;
      if (result == uninitialized) {
         synchronized (this) {
            result = this.b;
            if (result == uninitialized) {
               result = this.a.get();
               // this.b is read again rather than assumed to be the sentinel, because a reentrant
               // get() inside the delegate call may already have stored a value.
               this.b = c(this.b, result);
               // The delegate is no longer needed once the value is cached
               this.a = null;
            }
         }
      }

      return (T)result;
   }
}
