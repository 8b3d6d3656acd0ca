/*
 * Reservation variant listing availableSeats as Byte values; an empty list is accepted, and no
 * ordering is enforced here.
 */
package app.poker.command

open class Reserve(isDefaultCommand: Boolean?, val availableSeats: List<Byte>) :
    AbstractCommandVariant(isDefaultCommand) {
    override fun typeName(): String = NAME

    companion object {
        const val NAME: String = "Gazebo.Tables.Poker.CommandVariant.Reserve"
    }
}
