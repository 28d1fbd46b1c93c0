/*
 * Wraps a saved status file. The name and path come straight from the File, and the folder string
 * is computed only on first use.
 */
package model

import java.io.File

/**
 * A status already saved into the SavedStatus folder.
 */
class SavedStatusFile(val file: File) {
    val name: String = file.name

    /** The saved file itself, for sharing and opening. */
    val path: File = file

    /** The folder the status was saved in, handed to the viewers. */
    val lazyFolderPath: Lazy<String> = lazy { file.parent ?: "" }

    /**
     * Decided by extension alone, ignoring case: "a.MP4" is a video, "a.mov" is not.
     */
    fun isVideo(): Boolean = name.endsWith(".mp4", ignoreCase = true)
}
