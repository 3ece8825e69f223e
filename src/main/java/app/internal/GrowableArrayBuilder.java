/*
 * Keeps an object array with a used size and a copy-on-write flag, and grows the array on demand.
 * ensureCapacity replaces the array either by enlarging it when it is too small or, when it is
 * large enough, by cloning it if the flag is set. Either way it clears the flag and leaves size
 * untouched. The two mode branches do the same work, in the constructor and in ensureCapacity
 * alike.
 */
package app.internal;

import java.util.Arrays;

public abstract class GrowableArrayBuilder {
  public final int mode;
  public Object[] elements;
  public int size;
  /**
   * When set, the next ensureCapacity call swaps in a private copy of the array, even if no growth
   * is needed.
   */
  public boolean copyOnWrite;

  public GrowableArrayBuilder(int mode) {
    this.mode = mode;
    switch (mode) {
      default:
        this.elements = new Object[4];
        this.size = 0;
        return;
      case 1:
        this.elements = new Object[4];
        this.size = 0;
        return;
    }
  }

  /**
   * Arrays.copyOf keeps the existing elements in place and fills the new tail slots with null.
   */
  public final void ensureCapacity(int minCapacity) {
    Object[] oldData;
    switch (mode) {
      default:
        Object[] currentData = elements;
        int currentCapacity = currentData.length;
        if (currentCapacity >= minCapacity) {
          if (copyOnWrite) {
            elements = currentData.clone();
            copyOnWrite = false;
          }
        } else {
          // Ensure amortized linear scale by a factor of at least 1.5.
          int newCapacity = currentCapacity + (currentCapacity >> 1) + 1;
          // Example: capacity 4 with minimum 5 grows to 7, but with minimum 20 the 7 is too small,
          // so highestOneBit(19) = 16 is doubled to 32.
          if (newCapacity < minCapacity) {
            int highestOneBit = Integer.highestOneBit(minCapacity - 1);
            newCapacity = highestOneBit + highestOneBit;
          }
          // A minimum above 2^30 makes the doubling overflow to a negative value, which is capped
          // at Integer.MAX_VALUE.
          elements = Arrays.copyOf(currentData, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
          copyOnWrite = false;
        }
        break;
      case 1:
        oldData = elements;
        int oldCapacity = oldData.length;
        if (oldCapacity < minCapacity) {
          // Ensure amortized linear scale by a factor of at least 1.5.
          int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
          // Same growth rule as the default branch: from 4 with minimum 20, 7 is too small, so 16
          // is doubled to 32.
          if (newCapacity < minCapacity) {
            int highestOneBit = Integer.highestOneBit(minCapacity - 1);
            newCapacity = highestOneBit + highestOneBit;
          }
          elements = Arrays.copyOf(oldData, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
          copyOnWrite = false;
        } else if (copyOnWrite) {
          elements = oldData.clone();
          copyOnWrite = false;
        }
        break;
    }
  }
}
