package app.createtable

import io.brivalia.client.ui.addtable.createtable.TableInterval

/**
 * Table settings form state; the nullable limits and duration mean those fields may be unset. The
 * defaults are the form's first values (the view model starts it with only a type).
 */
data class CreateTable(
    val id: Long? = null,
    val tableId: Long = 0,
    val name: String = "",
    val size: Short = 9,
    val type: TableInterval = TableInterval.PLO4,
    val subType: String = "",
    val duration: Double? = 1.0,
    val smallLimit: Double? = 1.0,
    val bigLimit: Double? = 2.0,
    val fee: Int = 5,
    val feeCap: Long = 10,
    val isAutoRenewEnabled: Boolean = false,
    val isSelected: Boolean? = null,
    val isBombPot: Boolean = false,
    val afterTheHand: Short = 10,
    val anteBomb: Short = 2,
    val isDoubleBoard: Boolean = false,
    val buyInMin: Long = 100,
    val buyInMax: Long = 200,
    val iPRestrictionEnabled: Boolean = false,
    val isStraddleEnabled: Boolean = false,
    val anteSize: Double = 0.0,
    val isInsuranceEnabled: Boolean = false
) {
    /**
     * Empty companion kept so extensions can be declared on CreateTable.
     */
    companion object
}
