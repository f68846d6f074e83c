/*
 * Exposes a non-null byte array as a Glide resource whose size is the array length. Recycling does
 * nothing, so this class never releases or reuses the array.
 */
package bytearray;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * A resource wrapping a byte array.
 */
public class ByteArrayResource implements Resource<byte[]> {
    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
