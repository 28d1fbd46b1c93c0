/*
 * Two constant permission arrays chosen by API level; the class holds no logic and cannot be
 * instantiated.
 */
package bm;

import android.Manifest;

/**
 * The runtime permissions of the storage grant: legacy below API 33 (request codes 0 and 2),
 * api33 from API 33 on (request codes 1 and 3).
 */
public final class StoragePermissions {
    public static final String[] legacy = {Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * The API 33 set also asks to post notifications, beside the three media reads.
     */
    public static final String[] api33 = {Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.POST_NOTIFICATIONS};

    private StoragePermissions() {
    }
}
