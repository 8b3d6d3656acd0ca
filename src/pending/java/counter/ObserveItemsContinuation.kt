/*
 * Hands each new member list to the dialog's adapter, then refreshes the item list view.
 */
package counter

import app.club.members.MemberListItem
import io.brivalia.client.ui.counter.CounterDialog

internal class ObserveItemsContinuation(
    private val dialog: CounterDialog,
) {
    suspend fun emit(it: List<MemberListItem.MemberItem>) {
        dialog.adapter.submitList(it)
        dialog.binding.itemList.refreshItems()
    }
}
