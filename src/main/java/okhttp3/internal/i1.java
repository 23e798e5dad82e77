/*
 * Abstract result callback in which a(result) forwards to b with a null c1 extra; subclasses
 * implement b and c.
 */
package okhttp3.internal;

import android.annotation.SuppressLint;

public abstract class i1<I> {
   public void a(@SuppressLint({"UnknownNullness"}) I result) {
      this.b(result, null);
   }

   public abstract void b(@SuppressLint({"UnknownNullness"}) I result, c1 extra);

   public abstract void c();
}
