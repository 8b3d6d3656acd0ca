/*
 * Returns a copy of the table state with afterTheHand parsed from the text, mapping "0" to 1, e.g.
 * "6" gives 6.
 */
package app.createtable

import android.text.Editable

class SeatCountUpdate(private val s: Editable) : (CreateTable) -> CreateTable {
    override fun invoke(state: CreateTable): CreateTable {
        return state.copy(
            afterTheHand = if (s.toString() == "0") 1 else s.toString().toShort(),
        )
    }
}
