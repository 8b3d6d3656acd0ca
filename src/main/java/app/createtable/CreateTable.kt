package app.createtable

import io.brivalia.client.ui.addtable.createtable.TableInterval

/**
 * Table settings form state; the nullable limits and duration mean those fields may be unset.
 */
data class CreateTable(
    val id: Long?,
    val tableId: Long,
    val name: String,
    val size: Short,
    val type: TableInterval,
    val subType: String,
    val duration: Double?,
    val smallLimit: Double?,
    val bigLimit: Double?,
    val fee: Int,
    val feeCap: Long,
    val isAutoRenewEnabled: Boolean,
    val isSelected: Boolean?,
    val isBombPot: Boolean,
    val afterTheHand: Short,
    val anteBomb: Short,
    val isDoubleBoard: Boolean,
    val buyInMin: Long,
    val buyInMax: Long,
    val iPRestrictionEnabled: Boolean,
    val isStraddleEnabled: Boolean,
    val anteSize: Double,
    val isInsuranceEnabled: Boolean
) {
    /**
     * Empty companion kept so extensions can be declared on CreateTable.
     */
    companion object
}
