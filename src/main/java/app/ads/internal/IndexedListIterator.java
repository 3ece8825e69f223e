/*
 * Iterates a list by index in both directions, reading elements through get. It keeps one cursor
 * that moves between 0 and the size captured at construction.
 */
package app.ads.internal;

import app.internal.IndexChecks;
import iterators.UnmodifiableListIterator;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends UnmodifiableListIterator {
    public final IndexedList list;
    public final int size;
    public int cursor;

    public IndexedListIterator(IndexedList list, int position) {
        super(2);
        int listSize = list.size();
        IndexChecks.checkPosition(position, listSize);
        // The size is read once, so elements added to or removed from the list later do not change
        // hasNext.
        this.size = listSize;
        this.cursor = position;
        this.list = list;
    }

    public final Object takeNext() {
        if (!this.hasMoreForward()) {
            throw new NoSuchElementException();
        }
        // Post-increment: with cursor 0, get(0) is returned and the cursor becomes 1.
        int index = this.cursor++;
        return this.list.get(index);
    }

    public final Object takePrevious() {
        if (!this.hasMoreBackward()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement: with cursor 2, the cursor becomes 1 and get(1) is returned, so next
        // followed by previous yields the same element.
        int index = --this.cursor;
        return this.list.get(index);
    }

    public final boolean hasMoreForward() {
        return this.cursor < this.size;
    }

    public final boolean hasMoreBackward() {
        return this.cursor > 0;
    }

    @Override
    public final boolean hasNext() {
        return hasMoreForward();
    }

    @Override
    public final boolean hasPrevious() {
        return hasMoreBackward();
    }

    @Override
    public final Object next() {
        return takeNext();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        return takePrevious();
    }

    @Override
    public final int previousIndex() {
        // This is -1 when the cursor is at 0.
        return this.cursor - 1;
    }

}
