/*
 * Keeps the member selection, its count, each row's checkbox and the selectAll flag in step
 * whenever one member's checkbox changes.
 */
package counter

class TransfereeSelectionHandler(private val viewModel: CounterDialogViewModel) : (String, Boolean) -> Unit {
    override fun invoke(id: String, checked: Boolean) {
        if (checked) {
            // The guard keeps each id at most once, so the count equals the number of distinct
            // checked members.
            if (!viewModel.selectedMemberIds.value.contains(id)) viewModel.selectedMemberIds.value.add(id)
        } else {
            viewModel.selectedMemberIds.value.remove(id)
        }
        viewModel.selectedCount.value = viewModel.selectedMemberIds.value.toList().size
        val hasSelection = viewModel.selectedCount.value > 0
        viewModel.memberRows.value = viewModel.memberRows.value.map { row ->
            if (row.id == id) row.copy(isChecked = checked) else row
        }
        viewModel.selectAll.value = hasSelection
    }
}
