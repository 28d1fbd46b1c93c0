// Stand-in: a declaration of an HTTP/2 client's task base (here named net.tasks.SettingsTask), which no
// registry serves under this name; `run` returns the delay before the next run, or -1 for none.
package net.tasks

abstract class SettingsTask(val name: String, val cancelable: Boolean) {
    abstract fun run(): Long
}
