package app.invite

import io.brivalia.client.ui.table.helper.MarkToShowActionHandler
import io.brivalia.client.ui.table.helper.MarkToShowActionHandler.CardMarkedToShowFlow
import app.viewmodel.shareInWhileSubscribed
import app.poker.ui.optimisticOverride
import app.poker.ui.LoadableStateHolder

/**
 * Captured lambda discriminated by [kind].
 *
 * kinds:
 *  0, 1 → invokes the captured callback.
 *  else → builds one shared flow for each of the 6 hero card slots of the captured handler.
 */
internal class HeroCardsLambda(private val kind: Int, val tableHelper: Any?) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0, 1 -> {
            ((tableHelper) as (() -> Unit)).invoke()
            Unit
        }
        else -> {
            (0 until 6).map { handZero ->
                val helper = tableHelper as MarkToShowActionHandler
                // Each slot index 0 to 5 gets its own flow, and the override is read from
                // actionHandlers at that same index, so that list needs at least 6 entries.
                @Suppress("UNCHECKED_CAST")
                val flow = CardMarkedToShowFlow(helper.heroCardsFlow, handZero)
                    .optimisticOverride(helper.actionHandlers[handZero] as LoadableStateHolder<Any?>)
                // The flow is shared while subscribed, so collectors of one slot share a single
                // upstream.
                shareInWhileSubscribed(helper.scope, flow)
            }
        }
    }
}
