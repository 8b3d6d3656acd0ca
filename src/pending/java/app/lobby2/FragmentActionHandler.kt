package app.lobby2

import app.diagnostics.DiagnosticLog
import app.lobby3.LobbyItem
import app.pager.ScrollableDragState
import androidx.core.view.drawToBitmap
import androidx.lifecycle.viewModelScope
import io.brivalia.client.ui.main.LobbyFragment
import io.brivalia.client.ui.table.TableFragment
import io.brivalia.client.ui.table.helper.ProblemReportHelper
import kotlinx.coroutines.launch
import java.io.File
import kotlin.math.abs

class FragmentActionHandler(
    private val what: Int,
    private val target: Any
) : (Any?) -> Any? {

    /**
     * The what code selects the action: 0 forwards a tournament item action, 1 consumes a drag
     * delta, anything else builds a problem report. Casts throw if value or target do not match
     * the code.
     */
    override fun invoke(value: Any?): Any? {
        return when (what) {
            0 -> {
                val item = value as LobbyItem.TournamentLobbyItem
                (target as LobbyFragment).viewModel.onTournamentItemAction(item)
                Unit
            }

            1 -> {
                val target = target as ScrollableDragState

                // The incoming delta is negated before use, and the negated remainder is returned
                // as the consumed amount.
                var dragAmount = -(value as Float)
                // Dragging past either end consumes nothing, so 0 is returned and the parent can
                // take the whole delta.
                if ((dragAmount < 0 && !target.canScrollBackward()) || (dragAmount > 0 && !target.canScrollForward())) {
                    dragAmount = 0f
                } else {
                    // Pending scroll is expected to have been settled to within half a pixel by
                    // the previous drag.
                    if (!(abs(target.pendingScroll) <= .5f)) {
                        DiagnosticLog.reportFailure("entered drag with non-zero pending scroll")
                    }

                    target.isDragging = true
                    target.pendingScroll += dragAmount

                    if (abs(target.pendingScroll) > .5f) {
                        val scroll = target.pendingScroll

                        // Only whole pixels are moved; for example a pending 2.6 moves 3 and the
                        // rest stays pending.
                        val roundedScroll = Math.round(scroll)

                        var actuallyToScroll = target.pageState.value.moveBy(roundedScroll, !target.reverse)

                        if (actuallyToScroll != null && target.pageSnapshot != null) {
                            val pageSnapshot = target.pageSnapshot

                            // When a page snapshot exists, it is moved as well and replaced by the
                            // result; a null result means nothing moved.
                            actuallyToScroll = pageSnapshot?.moveBy(roundedScroll, true)?.apply {
                                target.pageSnapshot = this
                            }
                        }

                        val adjuster = target.scrollAdjuster
                        val anchor = target.anchor

                        if (actuallyToScroll != null) {
                            target.applySnapshot(actuallyToScroll, target.reverse, true)
                            target.stateSignal.value = Unit
                            // Scrolled distance is whatever the snapshot update removed from
                            // pendingScroll.
                            val scrolled = scroll - target.pendingScroll
                            if (target.adjustEnabled) adjuster.adjust(
                                anchor,
                                scrolled,
                                actuallyToScroll
                            )
                        } else {
                            target.layoutNode?.w()
                            val scrolled = scroll - target.pendingScroll
                            val currentItem = target.currentItem()
                            if (target.adjustEnabled) adjuster.adjust(
                                anchor,
                                scrolled,
                                currentItem
                            )
                        }
                    }

                    // Any pending scroll still above half a pixel could not be applied, so it is
                    // subtracted from the consumed amount and cleared.
                    if (!(abs(target.pendingScroll) <= .5f)) {
                        dragAmount -= target.pendingScroll
                        target.pendingScroll = 0f
                    }
                }
                -dragAmount
            }

            else -> {
                val tableFragment = target as TableFragment

                val extras = value as ProblemReportHelper.Extras

                // The screenshot is best effort: any failure leaves it null and the report is
                // built without it.
                val viewImageSnapshot: File? = {
                    runCatching {
                        val imageSnapshotter =
                            tableFragment.viewImageSnapshotSaver
                        val view = tableFragment.requireActivity().window.decorView.rootView
                        val imageSnapshot = view.drawToBitmap()
                        imageSnapshotter.saveToCache(imageSnapshot)
                    }.getOrNull()
                }()

                val seatHelper =
                    tableFragment.viewModel.seatHelper
                val viewModel = tableFragment.viewModel
                // The report is built asynchronously in the view model scope; the handler returns
                // before it finishes.
                viewModel.viewModelScope.launch {
                    seatHelper.onSnapshotSaved(
                        viewModel,
                        viewImageSnapshot,
                    )
                }
                Unit
            }
        }
    }
}
