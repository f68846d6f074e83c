package bytearray;

import n2.k_2;

import u1.v_2;

/**
 * A resource wrapping a byte array.
 */
public class ByteArrayResource implements v_2 {
    public final byte[] data;

    public ByteArrayResource(byte[] data) {
        this.data = (byte[]) k_2.d(data);
    }

    // Size of the resource in bytes.
    @Override
    public int b() {
        // The size is the array length, so an empty array gives zero.
        return data.length;
    }

    // Class of the wrapped resource.
    @Override
    public Class<byte[]> c() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        // Returns the held array itself, so a caller can change its contents.
        return data;
    }

    // Release hook.
    @Override
    public void a() {
        // Do nothing.
    }
}
