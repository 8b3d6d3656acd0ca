/*
 * Returns the poker_out string when isActive is true and the poker_bb string otherwise, both
 * resolved through the view model's resource provider.
 */
package io.brivalia.client.ui.table

class BbLabelResFunction(private val viewModel: TableViewModel) {
    fun invoke(isActive: Boolean): String {
        return if (isActive) {
            viewModel.resourceProvider.getString(R.string.poker_out)
        } else {
            viewModel.resourceProvider.getString(R.string.poker_bb)
        }
    }
}
