package bm;

/**
 * The runtime permissions of the storage grant: legacy below API 33 (request codes 0 and 2),
 * api33 from API 33 on (request codes 1 and 3), with READ_EXTERNAL_STORAGE last, which the media
 * service's start check reads on every API level.
 */
public final class StoragePermissions {
    public static final String[] legacy = {"android.permission.READ_EXTERNAL_STORAGE"};
    public static final String[] api33 = {"android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
            "android.permission.POST_NOTIFICATIONS", "android.permission.READ_EXTERNAL_STORAGE"};

    private StoragePermissions() {
    }
}
