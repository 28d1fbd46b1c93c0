/*
 * Wraps a single path in a Runnable so that IncomingImageObserver.saveMatchingImages can be
 * scheduled for later. A FileNotFoundException is printed and swallowed, and any other exception
 * propagates.
 */
package app.observer

import java.io.FileNotFoundException

/** Backs up the image moved into the watched folder once MediaStore has indexed it. */
class MoveBackupImagesTask(private val observer: IncomingImageObserver, private val path: String) : Runnable {
    override fun run() {
        try {
            observer.saveMatchingImages(path)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }
}
