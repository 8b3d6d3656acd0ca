package injection

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.tables.host.TablesHostFragmentArgs
import io.brivalia.client.entities.AbstractGameAddress
import io.brivalia.client.ui.table.tableshost.TablesHostViewModel
import solneno.HandHistoryViewModel

/**
 * The tables host's view-model maker (injected into TablesHostFragment, which
 * asks it for the host's model and for its hand-history panel's): the host opens the table that its
 * arguments name ("initialTable"; none when it opens a default table itself).
 */
class TablesHostViewModelFactory(
    private val hostViewModel: (AbstractGameAddress?) -> TablesHostViewModel,
    private val handsViewModel: () -> HandHistoryViewModel,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = when (modelClass) {
        HandHistoryViewModel::class.java -> handsViewModel()
        else -> hostViewModel(extras[DEFAULT_ARGS_KEY]?.let(TablesHostFragmentArgs::fromBundle)?.initialTable)
    } as T
}
