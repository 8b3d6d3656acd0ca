/*
 * Switches an open create dialog to the PLO6 interval when clicked. Kind 0 casts the dialog to the
 * table dialog, and any other kind casts it to the tournament dialog, so a kind that doesn't match
 * the dialog's real class throws ClassCastException.
 */
package app.createtable

import io.brivalia.client.ui.addtable.createtable.CreateTableDialog
import io.brivalia.client.ui.addtable.createtable.TableInterval
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog
import io.brivalia.client.ui.addtable.createtournament.TournamentTableInterval

class CreateDialogClickListener(
	private val dialog: com.google.android.material.bottomsheet.BottomSheetDialogFragment,
	private val dialogKind: Int
) : android.view.View.OnClickListener {
	override fun onClick(v: android.view.View?) {
		when (dialogKind) {
			0 -> {
				val d = dialog as CreateTableDialog
				d.viewModel.tableStateFlow.value = d.viewModel.tableStateFlow.value.copy(type = TableInterval.PLO6)
				val sizeStr = d.binding.secondField.text.toString()
				// A size such as "9" is rewritten as "6", while text that isn't a number or a size
				// up to 6 is left as typed.
				if (sizeStr.toIntOrNull() != null && sizeStr.toInt() > 6) {
					d.binding.secondField.setText("6")
				}
			}
			else -> {
				val d = dialog as CreateTournamentDialog
				val vm = d.viewModel
				vm.formState.value = vm.formState.value.copy(type = TournamentTableInterval.PLO6)
				vm.intervalState.value = TournamentTableInterval.PLO6
				d.binding.cityInput.setText("6")
			}
		}
	}
}
