/*
 * Exposes every other slot of a shared interleaved array as a fixed-length list, starting at
 * offset. get checks the index against length, then reads slot 2 * index + offset and rejects a
 * null element.
 */
package app.internal;

import java.util.Objects;

public final class ImmutableArrayList<E> extends ReadOnlyList<E> {
  public final transient Object[] elements;
  public final transient int offset;
  public final transient int length;

  @Override
  public E get(final int index) {
    IndexChecks.checkElementIndex(index, length);
    @SuppressWarnings("unchecked") // all elements are E
    E result = (E) Objects.requireNonNull(elements[index + index + offset]);
    return result;
  }

  @Override
  public int size() {
    return length;
  }

  public ImmutableArrayList(int offset, int length, Object[] elements) {
    this.elements = elements;
    this.offset = offset;
    this.length = length;
  }
}
