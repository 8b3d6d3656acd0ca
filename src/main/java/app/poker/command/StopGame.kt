/*
 * Stop-game command variant with only the default flag; typeName returns the NAME constant below
 * exactly as written.
 */
package app.poker.command

open class StopGame(isDefaultCommand: Boolean?) : AbstractCommandVariant(isDefaultCommand) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.StoptGame"
    }
}
