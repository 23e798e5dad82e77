/*
 * Singleton Comparator that casts both arguments to SortableValue and lets
 * SortableValue.compareValues decide the order; any other type fails with ClassCastException.
 */
package app.ads.internal;

import java.util.Comparator;

public final class ValueComparator implements Comparator {
   public static final ValueComparator INSTANCE = new ValueComparator();

   private ValueComparator() {
   }

   @Override
   public final int compare(Object o1, Object o2) {
      return SortableValue.compareValues((SortableValue)o1, (SortableValue)o2);
   }
}
