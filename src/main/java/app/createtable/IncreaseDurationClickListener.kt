/*
 * Raises the duration by 0.5, capped at 24, and treats an unset duration as 1.0; a click at 24 or
 * above does nothing. The seat count, the first field's text and the stake controls then follow
 * the new value.
 */
package app.createtable

import io.brivalia.client.ui.addtable.createtable.CreateTableDialog

class IncreaseDurationClickListener(private val dialog: CreateTableDialog) : android.view.View.OnClickListener {
	override fun onClick(v: android.view.View?) {
		val d = dialog
		val current = d.viewModel.table.value.duration ?: 1.0
		if (!(current < 24.0)) return
		// For example, 23.75 becomes 24.0 rather than 24.25.
		val next = (current + 0.5).coerceAtMost(24.0)
		// Seat count is doubleMaxSeatCount times the new duration, truncated, e.g. 3 × 2.5 = 7.
		d.viewModel.stackSize.value = ((d.viewModel.doubleMaxSeatCount.value as Number).toDouble() * next).toLong()
		d.binding.firstField.setText(with(dialog) { (next).formatAmount() })
		d.binding.firstField.clearFocus()
		d.updateStakeControls(next)
	}
}
