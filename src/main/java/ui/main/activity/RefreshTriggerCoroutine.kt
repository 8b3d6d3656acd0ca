/*
 * Emits one Unit signal on the view model's tablesRefresh flow.
 */
package ui.main.activity

internal class RefreshTriggerCoroutine(private val viewModel: MainActivityViewModel) {

    suspend fun updateRefreshTrigger() {
        viewModel.tablesRefresh.emit(Unit)
    }

}
