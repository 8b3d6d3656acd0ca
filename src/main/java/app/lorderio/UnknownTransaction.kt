/*
 * Field-less transaction kind whose TYPE_NAME ends in Unknown rather than the class name.
 */
package app.lorderio

// unknown transaction type
open class UnknownTransaction() : AbstractTransactionType() {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.Unknown"
    }

    override fun typeName(): String = TYPE_NAME
}
