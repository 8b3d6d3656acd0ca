package app.createtable

import android.text.Editable

/**
 * Sets buyIn to half the typed value. Unparseable text sets buyIn to null.
 */
class BuyInHalfUpdate(private val s: Editable) : (CreateTable) -> CreateTable {
    override fun invoke(state: CreateTable): CreateTable {
        return state.copy(smallLimit = s.toString().toDoubleOrNull()?.div(2))
    }
}
