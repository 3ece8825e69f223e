package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import app.collection.CacheMap;

/**
 * Writes fields into a {@link Parcel} and reads them back by field id.
 */
public final class ParcelWriter extends BaseParcel {

    /**
     * Header ints are written to and read from this parcel; the caches below are shared with every
     * sub-writer.
     */
    public final Parcel parcel;
    public final String prefix;
    /**
     * Maps each field id to the parcel position of its size slot, so that slot can be filled in
     * later.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * Reading is bounded to [startPosition, endPosition); position never goes back below
     * startPosition.
     */
    public final int startPosition;
    public final int endPosition;

    /**
     * Id of the field currently being written, or -1 if none.
     */
    public int currentKey = -1;

    /**
     * Id of the last field header read, or -1 if none.
     */
    public int nextKey = -1;

    /**
     * Parcel position of the next field header to read.
     */
    public int position;

    /**
     * Reads from the parcel's current data position up to its data size, with fresh caches.
     */
    public ParcelWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(), new CacheMap(),
                new CacheMap());
    }

    public ParcelWriter(Parcel parcel, int position, int end, String prefix,
                 CacheMap readCache,
                 CacheMap writeCache,
                 CacheMap classCache) {
        super(readCache, writeCache, classCache);
        this.parcel = parcel;
        this.startPosition = position;
        this.endPosition = end;
        this.position = startPosition;
        this.prefix = prefix;
    }


    /**
     * Starts at the current data position. If no header has been read yet, it ends at this
     * reader's end; otherwise it ends at the next header, so it stays inside the current field.
     * Caches are shared and the prefix gets two more spaces.
     */
    @Override
    public ParcelWriter subWriter() {
        return new ParcelWriter(parcel, parcel.dataPosition(),
                position == startPosition ? endPosition : position, prefix + "  ", readCache, writeCache,
                classCache);
    }

    /**
     * Walks headers of the form [int size][int id]. Ids are compared as decimal strings, so fields
     * must be written in string order: "10" sorts before "2". A miss leaves nextKey on the larger
     * id, so a later call for a larger id continues from there.
     */
    @Override
    public boolean skipToKey(int key) {
        while (position < endPosition) {
            // nextKey > key if there wasn't a match
            if (nextKey == key) {
                return true;
            } else if (String.valueOf(nextKey).compareTo(String.valueOf(key)) > 0) {
                // keys are ordered so no postfix should appear before another's prefix.
                return false;
            }
            int initialDataPosition = position;
            parcel.setDataPosition(initialDataPosition);
            // Size counts from the header start, both header ints included: a header at 100 with
            // size 24 puts the next header at 124.
            position += parcel.readInt();
            nextKey = parcel.readInt();
        }
        return nextKey == key;
    }

    @Override
    public void startField(int field) {
        // -1 means no field is open, so the first call has nothing to fill in. A negative field id
        // would also skip the fill on the next call.
        if (currentKey >= 0) {
            int start = offsets.get(currentKey);
            int position = parcel.dataPosition();
            // Fill in the previous field's size over its 0 placeholder, then restore the position
            // so writing continues after its data. For example, a slot at 40 with data ending at
            // 72 gets 32.
            parcel.setDataPosition(start);
            parcel.writeInt(position - start);
            parcel.setDataPosition(position);
        }
        currentKey = field;
        // Record the slot position before writing the placeholder, so the size includes the
        // header.
        offsets.put(field, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(field);
    }
}
