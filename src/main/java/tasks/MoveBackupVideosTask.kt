/*
 * Runnable that asks the observer to back up the videos matching the given path when it runs.
 */
package tasks

import app.observer.IncomingVideoObserver
import java.io.FileNotFoundException

/** Backs up the video moved into the watched folder once MediaStore has indexed it. */
class MoveBackupVideosTask(private val observer: IncomingVideoObserver, private val kind: Int, private val path: String) : Runnable {
    override fun run() {
        try {
            observer.saveMatchingVideos(path)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }
}
