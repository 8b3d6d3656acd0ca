/*
 * Supplies values lazily by id. It returns a view model factory for the managers fragment, the
 * add-table dialog's existing factory, or a combined card StateFlow from a
 * MarkToShowActionHandler.
 */
package melvario.managers

import app.managers.ManagersViewModelProvider
import app.viewmodel.ProviderViewModelFactory
import io.brivalia.client.ui.clubs.melvario.managers.MelvaRioManagersFragment
import io.brivalia.client.ui.table.helper.MarkToShowActionHandler
import io.brivalia.client.ui.table.tableshost.dialog.AddTableBottomSheetDialog
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class MelvaRioProviderLambda(
    @JvmField val id: Int,
    @JvmField val
    `object`: Any,
) : () -> Any? {

    override fun invoke(): Any? {
        when (id) {
            0 -> {
                val fragment = `object` as MelvaRioManagersFragment
                val factoryProvider = fragment.factoryProvider
                // The factory takes clubId and isLeagueManager from the fragment's args at the
                // moment of this call, so args must be readable by then.
                return ProviderViewModelFactory(
                    ManagersViewModelProvider(factoryProvider, fragment.args.clubId, fragment.args.isLeagueManager)
                )
            }
            // Returns the dialog's own factory without building a new one.
            1 -> return (`object` as AddTableBottomSheetDialog).viewModelFactory
            else -> {
                val handler = `object` as MarkToShowActionHandler
                // The hero cards, scope and the other dependencies are only set by init()
                if (!handler.isInitialized) {
                    throw IllegalStateException("Call init() before using this class")
                }
                // Each call builds a new StateFlow that starts collecting at once in
                // handler.scope. It holds an empty list until both heroCards and markedCards have
                // emitted, and after that combineCards merges their latest values.
                return combine(handler.heroCards, handler.markedCards, handler::combineCards)
                    .stateIn(handler.scope, SharingStarted.Eagerly, emptyList())
            }
        }
    }

}
