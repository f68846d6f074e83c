/*
 * Static byte helpers: hex encoding, widening an int or long array to long[], and prefix matching.
 * Two nested holders pass calls straight to MediaMetadataRetriever and android.system.Os and add
 * no logic of their own.
 */
package app.common;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;

public abstract class BytesUtil {

    /**
     * Each byte becomes two lowercase hex digits, negative bytes included, so {0x0A, (byte) 0xFF}
     * gives "0aff". An empty array gives an empty string.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder s = new StringBuilder(bytes.length * 2);
        for (byte aByte : bytes) {
            s.append(String.format("%02x", aByte));
        }
        return s.toString();
    }

    /**
     * An int[] is widened into a new long[]. A long[] comes back as the same array, not a copy.
     * Any other object, or null, yields null.
     */
    public static long[] toLongArray(Object array) {
        if (array instanceof int[]) {
            int[] ints = (int[]) array;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        } else if (array instanceof long[]) {
            return (long[]) array;
        }
        return null;
    }

    /**
     * A null on either side gives false, and an empty prefix matches any non-null array.
     */
    public static boolean startsWith(byte[] bytes, byte[] prefix) {
        if (bytes == null || prefix == null) {
            return false;
        }
        if (bytes.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (bytes[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    public abstract static class MediaDataSourceHelper {
        public static void setDataSource(MediaMetadataRetriever retriever, MediaDataSource dataSource) {
            retriever.setDataSource(dataSource);
        }
    }

    public abstract static class FileDescriptorCompat {
        public static void close(FileDescriptor fd) throws ErrnoException {
            Os.close(fd);
        }

        public static FileDescriptor dup(FileDescriptor fd) throws ErrnoException {
            return Os.dup(fd);
        }

        /**
         * Returns the resulting file offset from lseek, and errno failures surface as
         * ErrnoException.
         */
        public static long seek(FileDescriptor fd, long offset, int whence) throws ErrnoException {
            return Os.lseek(fd, offset, whence);
        }
    }
}
