/*
 * Runs a list of ImageHeaderParser objects in order over one image source and returns the first
 * useful answer: an orientation other than -1, or an ImageType other than UNKNOWN. The source can
 * be a file descriptor, a stream or a ByteBuffer. Each public entry point wraps its source in a
 * one-method callback (g_2 for orientation, h_2 for type) and hands it to d or h, which do the
 * looping. After each parser, every callback puts the source back at its start, by rewinding the
 * descriptor, resetting the stream mark or rewinding the buffer, so the next parser reads the
 * header from the beginning.
 */
package com.bumptech.glide.load;

import stream.BufferedStream;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import buffer.BufferUtils;
import pool.ArrayPool;

public abstract class a_2 {

    public static int a(List list, final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, final ArrayPool arrayPool) throws IOException {
        // Each attempt opens a new FileInputStream over the rewound descriptor and buffers it with
        // pooled arrays.
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                FileInputStream input = null;
                BufferedStream bis = null;
                try {
                    input = new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor());
                    bis = new BufferedStream(input, arrayPool);
                    return imageHeaderParser.getOrientation(bis, arrayPool);
                } finally {
                    // The finally block releases the pooled buffer and rewinds the descriptor
                    // again, even if the parser throws, so the next parser starts from the
                    // beginning.
                    if (bis != null) {
                        bis.release();
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    public static int b(List list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        int maxMarkLength;
        // A null stream returns -1 without calling any parser.
        if (inputStream == null) {
            return -1;
        }
        // A stream that cannot mark is wrapped, so that reset works between parsers.
        if (!inputStream.markSupported()) {
            inputStream = new BufferedStream(inputStream, arrayPool);
        }
        maxMarkLength = 5242880;
        // Under the InputStream contract, a parser that reads more than 5242880 bytes before reset
        // may invalidate the mark.
        inputStream.mark(maxMarkLength);
        // inputStream is reassigned above, so an effectively final copy is needed for the
        // anonymous class to capture.
        InputStream targetStream = inputStream;
        return d(list, new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(targetStream, arrayPool);
                } finally {
                    // Returns to the mark so that the next parser sees the same bytes.
                    targetStream.reset();
                }
            }
        });

    }

    public static int c(List list, ByteBuffer src, ArrayPool arrayPool) throws IOException {
        // A null buffer returns -1 without calling any parser.
        if (src == null) {
            return -1;
        }
        return d(list, new g_2() {

            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getOrientation(src, arrayPool);
                } finally {
                    // Rewinds the buffer after each parser, whether it returned or threw.
                    BufferUtils.rewind(src);
                }
            }
        });
    }

    /**
     * -1 means a parser could not tell. Example: for results -1 then 6, d returns 6 and later
     * parsers are not called. An empty list returns -1, and an exception from any parser stops the
     * loop and propagates.
     */
    public static int d(List list, g_2 parser) throws IOException {
        int orientation;
        int size = list.size();
        int i = 0;
        while (i < size) {
            ImageHeaderParser parserT = (ImageHeaderParser) list.get(i);
            orientation = parser.a(parserT);
            if (orientation == -1) {
                i++;
            } else {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Runs one parser over a source captured by the implementation and returns its orientation, or
     * -1.
     */
    public interface g_2 {

        int a(ImageHeaderParser imagePareser) throws IOException;
    }

    /**
     * Same descriptor handling as a, but asks for the image type, which needs no ArrayPool.
     */
    public static ImageHeaderParser.ImageType e(List list, final ParcelFileDescriptorRewinder rewinder, final ArrayPool arrayPool) throws IOException {
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageParser) throws IOException {
                FileInputStream fileInputStream = null;
                BufferedStream bis = null;
                try {
                    fileInputStream = new FileInputStream(rewinder.rewindAndGet().getFileDescriptor());
                    bis = new BufferedStream(fileInputStream, arrayPool);
                    return imageParser.getType(bis);
                } finally {
                    if (bis != null) {
                        bis.release();
                    }
                    rewinder.rewindAndGet();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType f(List list, InputStream inputStream, ArrayPool arrayPool) throws IOException {
        int maxMarkLength;
        // A null stream gives UNKNOWN without calling any parser.
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new BufferedStream(inputStream, arrayPool);

        }
        maxMarkLength = 5242880;
        inputStream.mark(maxMarkLength);
        // Copy that the anonymous class can capture, since inputStream may be replaced by the
        // wrapper.
        InputStream targetStream = inputStream;
        return h(list, new h_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageParser) throws IOException {
                try {
                    return imageParser.getType(targetStream);
                } finally {
                    targetStream.reset();
                }
            }
        });
    }

    public static ImageHeaderParser.ImageType g(List list, final ByteBuffer byteBuffer) throws IOException {
        // A null buffer gives UNKNOWN without calling any parser.
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return h(list, new h_2() {

            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
                try {
                    return imageHeaderParser.getType(byteBuffer);
                } finally {
                    BufferUtils.rewind(byteBuffer);
                }
            }
        });
    }

    /**
     * The local imageType holds the list size, not a type. Example: if the first parser returns
     * UNKNOWN and the second returns a known type, that second type is returned. An empty list
     * gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType h(List list, h_2 parser) throws IOException {
        ImageHeaderParser parserT;
        int imageType = list.size();
        int i = 0;
        while (i < imageType) {
            parserT = (ImageHeaderParser) list.get(i);
            ImageHeaderParser.ImageType type = parser.a(parserT);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
            i++;
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Runs one parser over a captured source and returns its type, with UNKNOWN meaning it could
     * not tell.
     */
    public interface h_2 {

        ImageHeaderParser.ImageType a(ImageHeaderParser imagePareser) throws IOException;
    }

}
