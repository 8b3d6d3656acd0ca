/*
 * Field-less transaction kind distinguished only by its class and TYPE_NAME.
 */
package app.lorderio

// deposit transaction type
open class Deposit() : AbstractTransactionType() {
    companion object {
        const val TYPE_NAME = "Gazebo.LordeRio.Deposit"
    }

    override fun typeName(): String = TYPE_NAME
}
