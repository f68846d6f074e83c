/*
 * Writes each field as a header of two ints, its total size and its id, followed by the payload,
 * on top of an Android Parcel. startField writes the header with a zero size, and closeField goes
 * back to fill in the real size once the payload is written. readFieldId walks those headers from
 * startPosition to endPosition, skipping ahead by each size, and expects field ids in ascending
 * order. Sub-parcels share the same Parcel and caches and only narrow the range and lengthen the
 * prefix.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import collection.ArrayMap;

/**
 * 基于{@link Parcel}实现的{@link VersionedParcel}
 */
public class ParcelVersionedParcel extends VersionedParcel {
    public final int startPosition;
    public final int endPosition;
    public final Parcel parcel;
    public final String prefix;
    /**
     * Maps each field id to the parcel position of its header, so closeField can go back and fill
     * in the size.
     */
    public final SparseIntArray positions = new SparseIntArray();
    /**
     * Reader position of the next field header; starts at startPosition.
     */
    public int next;
    /**
     * Id of the field being written, -1 until startField is first called.
     */
    public int headerKey = -1;
    public int currentKey = -1;

    public ParcelVersionedParcel(Parcel p) {
        this(p, p.dataPosition(), p.dataSize(), "",
                new ArrayMap(), new ArrayMap(), new ArrayMap());
    }

    public ParcelVersionedParcel(
            Parcel p, int start, int end, String prefix, ArrayMap readCache,
            ArrayMap writeCache, ArrayMap parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = p;
        this.startPosition = start;
        this.endPosition = end;
        this.next = this.startPosition;
        this.prefix = prefix;
    }


    @Override
    public VersionedParcel createSubParcel() {
        // The sub-parcel starts at the current data position and ends at the next field header, or
        // at this parcel's end if no field has been read yet.
        return new ParcelVersionedParcel(
                parcel, parcel.dataPosition(), next == startPosition ? endPosition : next,
                prefix + "  ", readCache, writeCache, parcelizerCache);
    }

    @Override
    public void writeByteArray(byte[] b) {
        if (b != null) {
            // A -1 length marks null, which readByteArray turns back into null.
            parcel.writeInt(b.length);
            parcel.writeByteArray(b);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeCharSequence(CharSequence s) {
        TextUtils.writeToParcel(s, parcel, 0);
    }

    @Override
    public void writeInt(int val) {
        parcel.writeInt(val);
    }

    @Override
    public void writeString(String s) {
        parcel.writeString(s);
    }

    @Override
    public void writeParcelable(Parcelable p) {
        parcel.writeParcelable(p, 0);
    }

    @Override
    public void startField(int fieldId) {
        closeField();
        headerKey = fieldId;
        positions.put(headerKey, parcel.dataPosition());
        // Placeholder size, overwritten by closeField.
        writeInt(0);
        writeInt(headerKey);
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        int len = parcel.readInt();
        if (len < 0) {
            return null;
        }

        byte[] bytes = new byte[len];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public boolean readFieldId(int fieldId) {
        // Go until there are no more fields, or we are beyond fieldId.
        while (next < endPosition) {
            // Stops early once a larger id is seen, relying on fields having been written in
            // ascending id order.
            if (currentKey == fieldId) {
                // done
                return true;
            } else if (currentKey > fieldId) {
                // already beyond fieldId
                return false;
            }
            // Jump to the header of the next field
            parcel.setDataPosition(next);

            // Example: startField(1) plus writeInt at position p spans 12 bytes, so closeField
            // stored 12 at p; here next moves from p to p+12 and the parcel is left at p+8, the
            // start of that field's payload.
            int size = parcel.readInt();
            currentKey = parcel.readInt();
            next += size;
        }
        // After the last header, reports whether the final id read matches.
        return currentKey == fieldId;
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public Parcelable readParcelable() {
        // This class's own class loader is used to unparcel the object.
        return parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void writeBoolean(boolean val) {
        parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public void closeField() {
        // Does nothing before the first startField; otherwise the size spans from the header start
        // to the current position, header included.
        if (headerKey >= 0) {
            int position = positions.get(headerKey);
            int size = parcel.dataPosition();

            parcel.setDataPosition(position);
            parcel.writeInt(size - position);
            // Restores the write position so further writes append after the payload.
            parcel.setDataPosition(size);
        }
    }
}
