/*
 * Suspends while collecting memberDetailsFlow, updating the selected tab for every role it emits.
 */
package app.melvario.memberdetails

class TabSelectionInitializer(
    private val viewModel: GameMemberDetailsViewModel
) {

    suspend operator fun invoke() {
        viewModel.memberDetailsFlow
            .collect(TabSelectionCollector(viewModel))
    }

}
