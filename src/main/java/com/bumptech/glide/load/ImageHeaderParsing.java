/*
 * Static entry points that run a list of image header parsers over one buffer or stream and stop
 * at the first parser with an answer, for image type or for orientation. Each parser sees the data
 * from its start, because the buffer is rewound or the stream reset after every attempt. A
 * parser's exception is not caught: it ends the search and reaches the caller after the rewind or
 * reset.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.util.ByteBufferUtil;

public final class ImageHeaderParsing {

    /**
     * Asks each parser in list order and returns the first type other than UNKNOWN. A null buffer
     * or an empty list gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType typeOf(List<ImageHeaderParser> parsers, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // With parsers [A, B], where A answers UNKNOWN and B answers JPEG, A's read is rewound and
        // B's JPEG is returned.
        for (int i = 0; i < parsers.size(); i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Runs after every parser, including one that throws, so each parser hands the
                // buffer to ByteBufferUtil.rewind before the next one gets it.
                ByteBufferUtil.rewind(byteBuffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Returns UNKNOWN for a null stream. An empty parser list also returns UNKNOWN, after only
     * setting the mark.
     */
    public static ImageHeaderParser.ImageType typeOf(ArrayPool arrayPool, InputStream is, List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // The loop below needs mark/reset. Only a stream that cannot mark itself is wrapped in
        // RecyclableBufferedInputStream backed by arrayPool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, arrayPool);
        }
        // 5242880 bytes is 5 MiB. A parser that reads past this before reset() may make reset()
        // throw IOException.
        is.mark(5242880);
        // A parser that returns a known type also leaves the stream back at the mark, since the
        // reset runs before the return completes.
        for (int i = 0; i < parsers.size(); i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Rewinds to the mark so every parser starts at the first byte, whether the
                // previous one returned, found nothing or threw.
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Same mark/reset loop as the stream typeOf, for orientation. UNKNOWN_ORIENTATION means none
     * found, and is also the result for a null stream or no parsers.
     */
    public static int orientationOf(ArrayPool arrayPool, InputStream is, List<ImageHeaderParser> parsers) throws IOException {
        if (is == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, arrayPool);
        }
        is.mark(5242880);
        for (int i = 0; i < parsers.size(); i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                // The pool is passed on so a parser can borrow arrays. If the first parser throws,
                // the reset still runs and the exception leaves without asking the rest.
                int orientation = parser.getOrientation(is, arrayPool);
                if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                    return orientation;
                }
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }
}
