/*
 * Groups ten table-screen collaborators into one holder, so they can be passed as a single
 * constructor argument. It holds no logic. Each is a public val fixed at construction, so
 * everything given this holder works with the same instances.
 */
package app.table.flow

import app.dravefen.HandDescriptionFormatter
import app.table.reactions.ReactionsBehaviour
import app.table.reactions.StickerStore
import io.brivalia.client.jsonrpc.ServiceStatusService
import io.brivalia.client.ui.table.EventSource
import io.brivalia.client.ui.table.helper.AdviceDurationCalculator
import io.brivalia.client.ui.table.helper.BetStateHolder
import io.brivalia.client.ui.table.helper.MarkToShowActionHandler
import io.brivalia.client.ui.table.helper.ProblemReportHelper
import io.brivalia.client.ui.table.helper.VersionLabelProvider

/**
 * Property names often differ from their types, so check the type to see what each one holds.
 */
class TableViewDependencies(
    val markToShowActionHandler: MarkToShowActionHandler,
    val stickers: StickerStore,
    val reactions: ReactionsBehaviour,
    val heroLocalTimerModifier: AdviceDurationCalculator,
    val appInfoProvider: VersionLabelProvider,
    val combinationProvider: HandDescriptionFormatter,
    val serviceStatusService: ServiceStatusService,
    val showdownScreenshotEventSource: EventSource,
    val problemReportHelper: ProblemReportHelper,
    val userAutoSeatHelper: BetStateHolder
)
