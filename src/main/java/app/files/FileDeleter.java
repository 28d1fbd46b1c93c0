package app.files;

import com.google.android.gms.internal.ads.bv;

import java.io.File;

import kotlin.io.FileWalkDirection;

public class FileDeleter extends bv {

    /**
     * Bottom-up order empties each directory before the directory itself is deleted. Returns
     * whether the whole tree is gone.
     */
    public static final boolean deleteRecursively(File file) {
        FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
        FileWalker fileTreeWalk = new FileWalker(file);
        boolean allDeleted = true;

        FileWalker.FileWalkIterator walker = fileTreeWalk.new FileWalkIterator();

        while (walker.hasNext()) {
            File f = walker.next();
            // delete runs before the && check, so a failure never skips later files. A file that
            // is already gone counts as deleted.
            allDeleted = (f.delete() || !f.exists()) && allDeleted;
        }
        return allDeleted;
    }
}
