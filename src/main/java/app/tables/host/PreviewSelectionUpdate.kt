package app.tables.host

import io.brivalia.client.ui.table.tableshost.TablesHostFragment
import kotlin.coroutines.Continuation

/** The selected game's index among the three previews: that preview is selected, the others not. */
class PreviewSelectionUpdate(private val fragment: TablesHostFragment, continuation: Continuation<Unit>?) : suspend (Int?) -> Unit {
    override suspend fun invoke(index: Int?) {
        listOf(fragment.firstPreviewViewModel, fragment.secondPreviewViewModel, fragment.thirdPreviewViewModel)
            .forEachIndexed { i, preview -> preview.selectedFlow.value = i == index }
    }
}
