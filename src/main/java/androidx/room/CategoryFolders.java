/*
 * Scans the default cleaner categories in order, and the first FileInfo whose type equals the
 * argument gives the folder name. Matching is exact and case-sensitive. A null type matches
 * nothing and comes back as null.
 */
package androidx.room;

import app.cleaner.CleanerViewModel;
import app.files2.FileInfo;

/**
 * The cleaner's folder lookup: the WhatsApp media folder that holds the files of a category type
 * ("image" is "WhatsApp Images"). An unknown type is returned unchanged.
 */
public final class CategoryFolders {
    public static String folderNameOf(String type) {
        for (Object category : CleanerViewModel.defaultCategories()) {
            FileInfo info = (FileInfo) category;
            if (info.type.equals(type)) {
                return info.folderName;
            }
        }
        return type;
    }
}
