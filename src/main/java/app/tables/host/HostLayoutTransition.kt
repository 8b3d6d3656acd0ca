package app.tables.host

import android.view.ViewGroup
import androidx.transition.TransitionManager
import io.brivalia.client.ui.table.tableshost.ReBuyStatus
import io.brivalia.client.ui.table.tableshost.TablesHostFragment
import kotlin.coroutines.Continuation
import kotlin.time.Duration

/**
 * The host's collectors of what its overlays binding shows (the previews, the re-buy notices): each change animates
 * the host's layout, which the binding then updates.
 */
class HostLayoutTransition<T>(private val fragment: TablesHostFragment, continuation: Continuation<Unit>?) : suspend (T) -> Unit {
    override suspend fun invoke(value: T) {
        TransitionManager.beginDelayedTransition(fragment.binding.root as ViewGroup)
    }
}

typealias PreviewVisibilityUpdate = HostLayoutTransition<Triple<Boolean, Boolean, Boolean>?>
typealias ReBuyStatusUpdate = HostLayoutTransition<ReBuyStatus>
typealias ReBuyCountdownUpdate = HostLayoutTransition<Duration?>
