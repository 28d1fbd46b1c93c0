package app.storage2;

import android.os.Environment;

import java.io.File;

public final class MediaPathResolver {
    public static String mediaPath = "";

    // Returns the WhatsApp media folder (legacy or scoped storage location) that was modified most recently
    public static String latestMediaPath() {
        File file = new File(Environment.getExternalStorageDirectory(), "/WhatsApp/Media");
        File file1 = new File(Environment.getExternalStorageDirectory(), "/Android/media/com.whatsapp/WhatsApp/Media");
        // lastModified is 0 for a missing folder, so a missing folder wins only if the other one
        // is missing too.
        long legacyLatest = file.lastModified();
        File[] legacyFiles = file.listFiles();
        // listFiles returns null for a missing or unreadable folder. The empty array makes the
        // loop skip it.
        for (File legacyChild : legacyFiles != null ? legacyFiles : new File[0]) {
            long lastModified = legacyChild.lastModified();
            if (lastModified > legacyLatest) {
                legacyLatest = lastModified;
            }
        }
        long scopedLatest = file1.lastModified();
        File[] scopedFiles = file1.listFiles();
        for (File scopedChild : scopedFiles != null ? scopedFiles : new File[0]) {
            long lastModified2 = scopedChild.lastModified();
            if (lastModified2 > scopedLatest) {
                scopedLatest = lastModified2;
            }
        }
        // Ties go to the scoped path. For example, when neither folder exists both values are 0
        // and the scoped path is returned.
        return scopedLatest < legacyLatest ? file.getPath() : file1.getPath();
    }

    /** The messenger's media folder that the folder observers watch. */
    public static String getSDCardPath() {
        return latestMediaPath();
    }
}
