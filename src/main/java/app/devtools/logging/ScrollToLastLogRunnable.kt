package app.devtools.logging

import io.brivalia.client.ui.devtools.DevToolsLoggingFragment
import kotlin.jvm.internal.Ref

class ScrollToLastLogRunnable(
        private val isAtLastLog: Boolean,
        private val scrollDoneRef: Ref.BooleanRef,
        private val fragment: DevToolsLoggingFragment
) : Runnable {

    override fun run() {
        // Only scroll to the last log the first time the logs are submitted, or if the user is
        // already at the bottom of the log list.
        if (isAtLastLog || !scrollDoneRef.element) {
            scrollDoneRef.element = true
            // Runs after the diff is applied, so this is the new last index; with an empty list it
            // is -1.
            val index = fragment.adapter.itemCount - 1
            fragment.binding.recyclerView.scrollToPosition(index)
        }
    }
}
