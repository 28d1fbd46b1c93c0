/*
 * Chooses the media folder by comparing two candidate locations on external storage and taking the
 * one changed most recently. getSDCardPath recomputes this on every call, with no caching.
 */
package app.storage2;

import android.os.Environment;

import java.io.File;

public final class MediaPathResolver {
    public static String mediaPath = "";

    // Returns the WhatsApp media folder (legacy or scoped storage location) that was modified most recently
    public static String latestMediaPath() {
        File legacyDir = new File(Environment.getExternalStorageDirectory(), "/WhatsApp/Media");
        File scopedDir = new File(Environment.getExternalStorageDirectory(), "/Android/media/com.whatsapp/WhatsApp/Media");
        long legacyLatest = legacyDir.lastModified();
        File[] legacyFiles = legacyDir.listFiles();
        // Only the folder and its direct children count, and deeper files are not scanned. A
        // missing folder gives lastModified 0 and a null listing, which is treated as empty.
        for (File legacyChild : legacyFiles != null ? legacyFiles : new File[0]) {
            long childModified = legacyChild.lastModified();
            if (childModified > legacyLatest) {
                legacyLatest = childModified;
            }
        }
        long scopedLatest = scopedDir.lastModified();
        File[] scopedFiles = scopedDir.listFiles();
        for (File scopedChild : scopedFiles != null ? scopedFiles : new File[0]) {
            long childModified = scopedChild.lastModified();
            if (childModified > scopedLatest) {
                scopedLatest = childModified;
            }
        }
        // Ties go to the scoped location, so when both folders are missing (0 and 0) its path is
        // returned. Legacy 100 against scoped 200 also returns the scoped path.
        return scopedLatest < legacyLatest ? legacyDir.getPath() : scopedDir.getPath();
    }

    /** The messenger's media folder that the folder observers watch. */
    public static String getSDCardPath() {
        return latestMediaPath();
    }
}
