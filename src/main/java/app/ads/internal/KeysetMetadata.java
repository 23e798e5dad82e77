/*
 * Value object that describes a keyset by its annotations, its list of entries and an optional
 * primary key id. Equality compares all three fields, while the hash uses only annotations and
 * entries. Objects that differ only in primaryKeyId still share a hash, which keeps equals and
 * hashCode consistent.
 */
package app.ads.internal;

import java.util.Arrays;
import java.util.List;

public final class KeysetMetadata {
   private final Annotations annotations;
   private final List entries;
   private final Integer primaryKeyId;

   /**
    * The ConstructorMarker argument is not stored.
    */
   KeysetMetadata(Annotations annotations, List entries, Integer primaryKeyId, ConstructorMarker marker) {
      this.annotations = annotations;
      this.entries = entries;
      this.primaryKeyId = primaryKeyId;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof KeysetMetadata)) {
         return false;
      } else if (!this.annotations.equals(((KeysetMetadata)other).annotations)) {
         return false;
      } else if (!this.entries.equals(((KeysetMetadata)other).entries)) {
         return false;
      } else {
         // Two ids that are the same reference, including both null, count as equal; otherwise a
         // non-null id compares by value, so 5 equals a separate Integer 5.
         return this.primaryKeyId == ((KeysetMetadata)other).primaryKeyId || this.primaryKeyId != null && this.primaryKeyId.equals(((KeysetMetadata)other).primaryKeyId);
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.annotations, this.entries});
   }

   @Override
   public final String toString() {
      return String.format("(annotations=%s, entries=%s, primaryKeyId=%s)", this.annotations, this.entries, this.primaryKeyId);
   }
}
