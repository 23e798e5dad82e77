/*
 * Live filtered view over a backing collection: an element belongs to the view only while
 * predicate.a accepts it. Queries such as size, isEmpty and contains rescan the backing collection
 * on each call, so later changes to it show through, and iteration is handed to ld9. Writes go to
 * the backing collection, with each added element's predicate result passed to ha9.e first, and
 * removals only touch elements the predicate accepts.
 */
package okhttp3.internal;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

class cc9 extends AbstractCollection {
  final Collection collection;
  final ia9 predicate;

  cc9(Collection collection, ia9 predicate) {
    this.collection = collection;
    this.predicate = predicate;
  }

  @Override
  public final boolean add(Object o) {
    ha9.e(this.predicate.a(o));
    return this.collection.add(o);
  }

  @Override
  public final boolean addAll(Collection collection) {
    Iterator it = collection.iterator();
    while (it.hasNext()) {
      // Every incoming element is checked before anything is added; the backing addAll runs only
      // after this loop has finished.
      ha9.e(this.predicate.a(it.next()));
    }
    return this.collection.addAll(collection);
  }

  @Override
  public final void clear() {
    kd9.a(this.collection, this.predicate);
  }

  @Override
  public final boolean contains(Object obj) {
    // An object counts only if the backing collection holds it and the predicate accepts it; when
    // dc9.a reports it absent, the predicate is not consulted.
    return dc9.a(this.collection, obj) && this.predicate.a(obj);
  }

  @Override
  public final boolean containsAll(Collection collection) {
    Iterator it = collection.iterator();
    while (it.hasNext()) {
      if (!contains(it.next())) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean isEmpty() {
    ia9 predicate = this.predicate;
    Iterator it = this.collection.iterator();
    ha9.c(predicate, "predicate");
    int i = 0;
    // The first accepted element makes the view non-empty; a backing collection with no accepted
    // elements, including an empty one, gives true.
    while (it.hasNext()) {
      if (predicate.a(it.next())) {
        if (i != -1) {
          return false;
        }
        return true;
      }
      i++;
    }
    return true;
  }

  @Override
  public final Iterator iterator() {
    Iterator it = this.collection.iterator();
    // Calling getClass on a null iterator or predicate throws NullPointerException here, before
    // ld9 is built.
    it.getClass();
    ia9 predicate = this.predicate;
    predicate.getClass();
    return new ld9(it, predicate);
  }

  @Override
  public final boolean remove(Object obj) {
    // Going through contains means an element the predicate rejects stays in the backing
    // collection even when the argument equals it.
    return contains(obj) && this.collection.remove(obj);
  }

  @Override
  public final boolean removeAll(Collection collection) {
    boolean z = false;
    Iterator it = this.collection.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      if (this.predicate.a(next) && collection.contains(next)) {
        it.remove();
        z = true;
      }
    }
    return z;
  }

  @Override
  public final boolean retainAll(Collection collection) {
    boolean z = false;
    Iterator it = this.collection.iterator();
    while (it.hasNext()) {
      Object next = it.next();
      if (this.predicate.a(next) && !collection.contains(next)) {
        it.remove();
        z = true;
      }
    }
    return z;
  }

  @Override
  public final int size() {
    // Counted by a full scan on every call; for example, backing [1, 2, 3, 4] with a predicate
    // accepting even numbers gives 2.
    Iterator it = this.collection.iterator();
    int i = 0;
    while (it.hasNext()) {
      if (this.predicate.a(it.next())) {
        i++;
      }
    }
    return i;
  }

  @Override
  public final Object[] toArray() {
    Iterator it = iterator();
    ArrayList arrayList = new ArrayList();
    od9.c(arrayList, it);
    return arrayList.toArray();
  }

  @Override
  public final Object[] toArray(Object[] objArr) {
    Iterator it = iterator();
    ArrayList arrayList = new ArrayList();
    od9.c(arrayList, it);
    return arrayList.toArray(objArr);
  }
}
