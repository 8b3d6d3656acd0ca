/*
 * Close-table command variant carrying only the inherited isDefaultCommand flag; typeName returns
 * this class's NAME constant.
 */
package app.poker.command

open class CloseTable(isDefaultCommand: Boolean?) : AbstractCommandVariant(isDefaultCommand) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.CloseTable"
    }
}
