/*
 * List iterator over an ed9 that fixes the size at construction and reads each element with get.
 */
package okhttp3.internal;

final class cd9 extends cb9 {
  private final ed9 list;

  cd9(ed9 list, int start) {
    super(list.size(), start);
    this.list = list;
  }

  @Override
  protected final Object elementAt(int index) {
    return this.list.get(index);
  }
}
