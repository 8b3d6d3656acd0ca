/*
 * Writes each query string it receives into the sheet view model's searchQuery, then returns Unit.
 */
package app.soltetia

import io.brivalia.client.ui.personaldata.soltetia.SolteTiaBottomSheet

class SearchQueryHandler(
    private val sheet: SolteTiaBottomSheet
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        val query = p1 as String
        sheet.viewModel.searchQuery.value = query
        return Unit
    }
}
