package callbacks

import io.brivalia.client.ui.table.TableFragment

/**
 * Hands a table notice to the fragment's toast (`toastMessage`, which shows a non-empty text once
 * and clears it). Written from its caller, `TableFragment`, kind 2.
 */
class TableNoticeCallback(private val kind: Int, private val fragment: TableFragment) : (String) -> Unit {
    override fun invoke(notice: String) {
        fragment.viewModel.toastMessage.value = notice
    }
}
