/*
 * Writes the selected pager position into the view model's current page state.
 */
package app.clubs

class PageIndexSetter(
    private val viewModel: MainClubsViewModel
) : (Int) -> Unit {

    override fun invoke(
        itPosition: Int
    ) {
        viewModel.currentPageState.value = itPosition
    }
}
