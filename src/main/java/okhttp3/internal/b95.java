/*
 * Immutable name-value pair with value-based equality. equals requires the exact class and
 * compares name, then value, with TextUtils.equals, which treats two nulls as equal. toString
 * renders Header[name=...,value=...].
 */
package okhttp3.internal;

import android.text.TextUtils;

public final class b95 {
   private final String name;
   private final String value;

   public b95(String name, String value) {
      this.name = name;
      this.value = value;
   }

   public final String getName() {
      return this.name;
   }

   public final String getValue() {
      return this.value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean result = false;
         if (other != null) {
            if (b95.class != other.getClass()) {
               return false;
            }

            b95 header = (b95)other;
            result = TextUtils.equals(this.name, header.name);
            if (result) {
               result = TextUtils.equals(this.value, header.value);
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Unlike equals, this calls hashCode on both fields, so a null name or value throws
      // NullPointerException; name hash 2 and value hash 5 give 67.
      return this.name.hashCode() * 31 + this.value.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder outer = new StringBuilder();
      StringBuilder inner = new StringBuilder();
      inner.append("Header[");
      inner.append("name=");
      inner.append(this.name);
      inner.append(",");
      inner.append("value=");
      inner.append(this.value);
      outer.append(inner.toString());
      outer.append("]");
      return outer.toString();
   }
}
