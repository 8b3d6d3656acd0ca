package app.devtools.logging

import androidx.recyclerview.widget.LinearLayoutManager
import io.brivalia.client.devtools.log.LogEntity
import io.brivalia.client.ui.devtools.DevToolsLoggingFragment
import kotlin.jvm.internal.Ref
import kotlin.math.max

class ScrollToBottomOnLogsSubmit(
        private val fragment: DevToolsLoggingFragment,
        private val layoutManager: LinearLayoutManager,
        private val scrollDoneRef: Ref.BooleanRef
) : (List<LogEntity>) -> Unit {

    override fun invoke(models: List<LogEntity>) {
        // Clamped to 0 so an empty list compares against position 0 rather than -1.
        val lastIndex = max(0, fragment.adapter.itemCount - 1)
        val lastVisibleIndex = layoutManager.findLastCompletelyVisibleItemPosition()
        // Measured before submitList, so this reflects the old list: the user was at the bottom
        // before the new logs arrived.
        val isAtLastLog = lastVisibleIndex == lastIndex
        // Only scroll to the last log the first time the logs are submitted, or if the user is
        // already at the bottom of the log list.
        val handleNewLogs = ScrollToLastLogRunnable(isAtLastLog, scrollDoneRef, fragment)
        fragment.adapter.submitList(models, handleNewLogs)
    }
}
