/*
 * Applies settings received from a peer in three phases. It merges them while holding the writer
 * lock and then the connection lock, and acknowledges them while still holding the writer lock. It
 * changes stream windows only after both locks are released.
 */
package net.renvatec

import java.io.IOException
import net.tasks.SettingsTask

/**
 * Merges the settings received from the peer into the connection's remote settings, acknowledges
 * them and moves the write window of every open stream by the change in window size.
 */
internal class ApplySettingsTask(name: String, val receiver: Connection.Receiver, val new: ConnectionSettings) : SettingsTask(name, true) {
    /**
     * Always false, so run always takes the merge branch.
     */
    val replacePrevious = false

    override fun run(): Long {
        val connection = receiver.outer
        // The writer is locked before the connection, so the acknowledgement follows the change.
        val streamsToUpdate: Array<Stream>?
        val diff: Long
        val merged: ConnectionSettings
        synchronized(connection.writer) {
            synchronized(connection) {
                val old = connection.remoteSettings
                merged = when {
                    replacePrevious -> new
                    else -> {
                        val mutable = ConnectionSettings()
                        // Settings are numbered 0 to 9, and bit i of mask marks index i as
                        // present. Values from new are applied second, so they win. For example,
                        // if old sets 4 and new sets 4 and 7, the result takes both from new.
                        for (i in 0..<10) {
                            if (0 != ((1 shl i) and old.mask)) {
                                mutable.set(i, old.values[i])
                            }
                        }
                        for (i in 0..<10) {
                            if (0 != ((1 shl i) and new.mask)) {
                                mutable.set(i, new.values[i])
                            }
                        }
                        mutable
                    }
                }

                // For example, an old window of 65535 and a merged window of 131072 give a diff of
                // 65537.
                diff = merged.windowSize().toLong() - old.windowSize()

                streamsToUpdate = when {
                    0L != diff && connection.streams.isNotEmpty() -> {
                        // The streams are snapshotted under the lock so they can be updated after
                        // it is released.
                        connection.streams.values.toTypedArray()
                    }

                    else -> null
                }

                connection.remoteSettings = merged
                connection.settingsQueue.schedule(OnSettingsTask(connection.name + " onSettings", receiver, merged), 0L)
            }
            try {
                connection.writer.ackSettings(merged)
            } catch (e: IOException) {
                connection.fail(e)
            }
        }
        // Each stream is locked on its own. notifyAll wakes waiters on that stream only when the
        // window grew.
        if (null != streamsToUpdate) for (stream in streamsToUpdate) {
            synchronized(stream) {
                stream.writeWindow += diff
                if (diff > 0) stream.notifyAll()
            }
        }
        return -1L
    }
}
