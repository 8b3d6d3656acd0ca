/*
 * Acts as a callback whose meaning depends on changeType. With 0 it writes an Int into the
 * dialog's zipInput. With any other value it treats the argument as a Compose text layout result
 * and shrinks the font size held in viewObj when the text overflows.
 */
package app.tournament3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import io.brivalia.client.ui.addtable.createtournament.CreateTournamentDialog

class ValueChangeHandler(private val changeType: Int, private val viewObj: Any) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(changeType) {
            0 -> {
                val dialog = viewObj as CreateTournamentDialog
                dialog.binding.zipInput.setText((p1 as Int).toString())
            }

            else -> {
                val field = p1 as TextLayoutResult
                if (field.hasVisualOverflow) {
                    viewObj as MutableState<TextUnit>
                    // Shrink the font by 1sp, never below 10sp
                    var clubNameSize = viewObj.value.value - 1f
                    if (clubNameSize < 10f) {
                        clubNameSize = 10f
                    }

                    viewObj.value = clubNameSize.sp
                }
            }
        }
    }
}
