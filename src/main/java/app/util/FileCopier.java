/*
 * Streams bytes from an input stream into a file in 8192-byte chunks until end of stream, creating
 * missing parent folders first. copyToFile is a second entry point to the same copy.
 */
package app.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a stream into a file, making its folder. The stream stays open for the caller to close.
 */
public final class FileCopier {

    private FileCopier() {
    }

    public static void copy(File dest, InputStream in) throws IOException {
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The output file is created or overwritten, and it is closed even when a read or write
        // throws.
        try (OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    public static void copyToFile(File dest, InputStream in) throws IOException {
        copy(dest, in);
    }
}
