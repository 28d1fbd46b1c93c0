// Stand-in: declarations of an HTTP/2 client's connection, its settings, streams, task queue and writer
// (here in net.renvatec), which no registry serves under these names; only the members that
// ApplySettingsTask uses.
package net.renvatec

import net.tasks.SettingsTask
import java.io.IOException

class ConnectionSettings {
    var mask = 0
    val values = IntArray(10)

    fun set(id: Int, value: Int): ConnectionSettings {
        mask = mask or (1 shl id)
        values[id] = value
        return this
    }

    fun windowSize(): Int = if (mask and (1 shl 7) != 0) values[7] else 65535
}

class Stream {
    var writeWindow = 0L
}

class SettingsWriter {
    @Throws(IOException::class)
    fun ackSettings(settings: ConnectionSettings) {
    }
}

class TaskQueue {
    /**
     * Runs the task at once on the calling thread and ignores delayNanos, unlike the client's
     * queue, which runs tasks later on its own threads.
     */
    fun schedule(task: SettingsTask, delayNanos: Long) {
        task.run()
    }
}

internal class OnSettingsTask(name: String, val receiver: Connection.Receiver, val settings: ConnectionSettings) :
    SettingsTask(name, false) {
    override fun run(): Long = -1L
}

class Connection(val name: String) {
    val writer = SettingsWriter()
    var remoteSettings = ConnectionSettings()
    val streams = mutableMapOf<Int, Stream>()
    val settingsQueue = TaskQueue()

    fun fail(e: IOException) {
    }

    inner class Receiver {
        val outer: Connection get() = this@Connection
    }
}

/** Wakes the threads waiting on this object's monitor, as the Java method of the same name does. */
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
fun Any.notifyAll() = (this as Object).notifyAll()
