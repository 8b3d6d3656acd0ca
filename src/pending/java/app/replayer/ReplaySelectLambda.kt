/*
 * When called with a list item, makes that item's replay the view model's current selection.
 */
package app.replayer

import io.brivalia.client.ui.table.replayer.ReplayerFragment

class ReplaySelectLambda(private val fragment: ReplayerFragment) : Function1<ReplayListItem, Unit>
{
    override fun invoke(item: ReplayListItem)
    {
        val viewModel = fragment.viewModel
        viewModel.selection.value = item.replay
    }
}
