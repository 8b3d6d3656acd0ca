package app.tasks2

import activity.Scheduler

/**
 * Runs one of two tasks, chosen by [kind]: kind 0 writes out pending key data
 * of a [Dispatcher.Entry], any other kind runs and clears the pending runnable
 * of a [Scheduler.Task].
 */
class DispatchRunnable(
    private val kind: Int,
    private val payload: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val entry = payload as Dispatcher.Entry
                // Cleared first so a change arriving during the write can schedule a new task.
                entry.pendingTask.set(null)
                val map: Map<String, String>? = synchronized(entry) {
                    // The mark flags unwritten changes; copying the map and clearing the mark
                    // under the same lock means each change is written once.
                    if (entry.reference.isMarked) {
                        val keys = entry.reference.reference.toMap()
                        val reference = entry.reference
                        reference.set(reference.reference, false)
                        keys
                    } else {
                        null
                    }
                }
                // Writing happens outside the lock so slow storage does not block updates.
                if (map != null) {
                    val dispatcher = entry.owner
                    dispatcher.store.writeKeys(dispatcher.identifier, map, entry.isInternal)
                }
            }
            else -> {
                val task = payload as Scheduler.Task
                val runnable = task.pending
                if (runnable != null) {
                    // Pending is cleared only after the runnable returns; if it throws, pending
                    // stays set.
                    runnable.run()
                    task.pending = null
                }
            }
        }
    }
}
